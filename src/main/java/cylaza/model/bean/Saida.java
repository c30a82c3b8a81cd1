package cylaza.model.bean;

/**
 * Saída de material do estoque.
 */
public interface Saida {

	/**
	 * @return a chave da saída.
	 */
	Integer getIdSaida();
}
