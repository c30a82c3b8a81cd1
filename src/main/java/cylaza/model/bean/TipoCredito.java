package cylaza.model.bean;

/**
 * Tipo de crédito orçamentário.
 */
public interface TipoCredito {

	/**
	 * @return a chave do tipo de crédito.
	 */
	Integer getIdTipoCredito();
}
