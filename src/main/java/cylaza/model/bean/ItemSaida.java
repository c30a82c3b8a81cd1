package cylaza.model.bean;

import java.math.BigDecimal;

/**
 * Item de uma saída de material.
 */
public interface ItemSaida {

	/**
	 * @return a chave do item.
	 */
	Integer getIdItemSaida();

	/**
	 * @return a quantidade que saiu.
	 */
	BigDecimal getQuantidade();

	/**
	 * @return o preço médio de cada unidade.
	 */
	BigDecimal getValorPrecoMedio();
}
