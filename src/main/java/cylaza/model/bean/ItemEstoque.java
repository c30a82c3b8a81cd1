package cylaza.model.bean;

import java.math.BigDecimal;
import java.util.Date;

import cylaza.model.bean.insumo.ItemProduto;

/**
 * Linha de estoque de um item de produto.
 */
public interface ItemEstoque {

	/**
	 * @return a chave da linha de estoque.
	 */
	Integer getIdItemEstoque();

	/**
	 * @return a quantidade em embalagens.
	 */
	BigDecimal getQtdeEstoque();

	/**
	 * @return a data de validade.
	 */
	Date getDataValidade();

	/**
	 * @return o item de produto estocado.
	 */
	ItemProduto getItemProduto();
}
