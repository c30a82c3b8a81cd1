package cylaza.model.bean;

/**
 * Serviços do restaurante, como café e almoço.
 */
public enum TipoServicoDescricao {

	/** Café. */
	CAFE,

	/** Almoço. */
	ALMOCO,

	/** Jantar. */
	JANTAR
}
