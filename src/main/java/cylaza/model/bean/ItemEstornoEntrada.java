package cylaza.model.bean;

import java.math.BigDecimal;

/**
 * Quantidade estornada de um item de entrada.
 */
public interface ItemEstornoEntrada {

	/**
	 * @return a chave do item de estorno.
	 */
	Integer getIdItemEstornoEntrada();

	/**
	 * @return a quantidade estornada.
	 */
	BigDecimal getQuantidade();

	/**
	 * @return o item de entrada estornado.
	 */
	ItemEntrada getItemEntrada();
}
