package cylaza.model.bean;

/**
 * Quantidade estornada de um item de saída.
 */
public interface ItemEstornoSaida {

	/**
	 * @return a chave do item de estorno.
	 */
	Integer getIdItemEstornoSaida();

	/**
	 * @return o item de saída estornado.
	 */
	ItemSaida getItemSaida();
}
