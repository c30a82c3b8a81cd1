package cylaza.model.bean;

/**
 * Tipo de insumo que um serviço recebe e dá baixa.
 */
public enum ServicoTipoInsumo {

	/** Produto do estoque. */
	PRODUTO,

	/** Preparação do cardápio. */
	PREPARACAO
}
