package cylaza.model.bean;

/**
 * Empenho orçamentário, identificado pelo seu número.
 */
public interface Empenho {

	/**
	 * @return o número do empenho, que é a sua chave.
	 */
	String getNumeroEmpenho();
}
