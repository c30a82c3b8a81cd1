package cylaza_base.model.bean;

/**
 * Fechamento mensal de uma unidade militar.
 */
public interface FechamentoUnidadeMilitar {

	/**
	 * @return a chave do fechamento.
	 */
	Integer getIdFechamento();
}
