package cylaza_base.model.bean;

/**
 * Unidade de medida.
 */
public interface UnidadeMedida {

	/**
	 * @return a abreviação, por exemplo "kg".
	 */
	String getAbreviacaoUnidadeMedida();
}
