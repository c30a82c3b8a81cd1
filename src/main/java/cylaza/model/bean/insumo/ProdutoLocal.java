package cylaza.model.bean.insumo;

import cylaza.model.bean.InsumoLocal;

import cylaza_base.model.bean.Produto;

/**
 * Produto do estoque local.
 */
public interface ProdutoLocal extends InsumoLocal, Produto {

	/**
	 * @return o nome do produto.
	 */
	String getProduto();
}
