package cylaza.model.bean;

/**
 * Estorno de uma entrada.
 */
public interface EstornoEntrada {

	/**
	 * @return a chave do estorno.
	 */
	Integer getIdEstornoEntrada();
}
