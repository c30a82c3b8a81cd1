package cylaza.model.bean;

/**
 * Tipo de um dia do calendário.
 */
public enum TipoExpediente {

	/** Dia com expediente. */
	NORMAL,

	/** Dia sem expediente. */
	SEM_EXPEDIENTE
}
