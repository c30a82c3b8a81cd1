package cylaza.model.bean;

/**
 * Refeições contadas no controle de refeições.
 */
public enum TipoRefeicaoDescricao {

	/** Café. */
	CAFE,

	/** Almoço. */
	ALMOCO,

	/** Jantar. */
	JANTAR,

	/** Lanche de bordo. */
	LANCHES_BORDO,

	/** Ceia. */
	CEIA,

	/** Colação. */
	COLACAO,

	/** Lanche. */
	LANCHE
}
