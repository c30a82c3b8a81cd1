package cylaza.model.bean;

/**
 * Nota de crédito, identificada pelo seu número.
 */
public interface NotaCredito {

	/**
	 * @return o número da nota, que é a sua chave.
	 */
	String getNumeroNota();
}
