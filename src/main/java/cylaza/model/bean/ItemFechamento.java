package cylaza.model.bean;

/**
 * Linha de um item de produto no fechamento mensal.
 */
public interface ItemFechamento {

	/**
	 * @return a chave da linha.
	 */
	Integer getIdItemFechamento();
}
