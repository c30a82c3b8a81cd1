package cylaza.model.bean;

/**
 * Refeitório, identificado pelo número do seu relógio.
 */
public interface Refeitorio {

	/** Classificação do refeitório de praças. */
	Integer CLASSE_PRACA = 1;

	/** Classificação do refeitório de graduados. */
	Integer CLASSE_GRADUADOS = 2;

	/** Classificação do refeitório de oficiais. */
	Integer CLASSE_OFICIAIS = 3;

	/**
	 * @return o número do relógio, que é a chave.
	 */
	Integer getNumeroRelogio();
}
