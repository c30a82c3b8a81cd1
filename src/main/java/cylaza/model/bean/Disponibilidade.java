package cylaza.model.bean;

/**
 * Disponibilidade de uma refeição ou serviço.
 */
public enum Disponibilidade {

	/** Disponível. */
	DISPONIVEL,

	/** Indisponível. */
	INDISPONIVEL
}
