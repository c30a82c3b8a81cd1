package cylaza.model.bean;

import cylaza.model.bean.insumo.ProdutoLocal;

/**
 * Item de produto de um empenho.
 */
public interface EmpenhoProduto {

	/**
	 * @return o produto empenhado.
	 */
	ProdutoLocal getProduto();

	/**
	 * @return a embalagem em que o produto foi empenhado.
	 */
	Embalagem getEmbalagem();
}
