package cylaza.model.bean;

/**
 * Estorno de uma saída.
 */
public interface EstornoSaida {

	/**
	 * @return a chave do estorno.
	 */
	Integer getIdEstornoSaida();
}
