package cylaza.model.bean;

/**
 * Tipo de serviço do restaurante.
 */
public interface TipoServico {

	/**
	 * @return o nome do serviço.
	 */
	String getTipoServico();
}
