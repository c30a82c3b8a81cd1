package cylaza_base.model.bean;

/**
 * Tipo de um insumo.
 */
public enum TipoInsumo {

	/** Produto do estoque. */
	PRODUTO
}
