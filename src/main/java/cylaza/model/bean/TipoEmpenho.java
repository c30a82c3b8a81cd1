package cylaza.model.bean;

/**
 * Tipo de empenho.
 */
public interface TipoEmpenho {

	/**
	 * @return a chave do tipo de empenho.
	 */
	Integer getIdTipoEmpenho();
}
