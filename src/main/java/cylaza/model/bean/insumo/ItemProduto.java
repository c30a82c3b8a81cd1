package cylaza.model.bean.insumo;

import java.math.BigDecimal;

import cylaza.model.bean.Embalagem;
import cylaza.model.bean.InsumoLocal;

/**
 * Item de um produto: uma embalagem dele com código de barras e preço médio.
 */
public interface ItemProduto {

	/**
	 * @return a chave do item.
	 */
	Integer getIdItemProduto();

	/**
	 * @return a embalagem do item.
	 */
	Embalagem getEmbalagem();

	/**
	 * @return o insumo de que o item é uma embalagem.
	 */
	InsumoLocal getProduto();

	/**
	 * @return o preço médio de uma embalagem.
	 */
	BigDecimal getPrecoMedio();

	/**
	 * @return o preço médio de uma unidade de medida.
	 */
	BigDecimal getPrecoUnitario();
}
