package cylaza.model.bean;

/**
 * Fornecedor de um empenho ou de uma entrada.
 */
public interface Fornecedor {

	/**
	 * @return o nome do fornecedor.
	 */
	String getFornecedor();
}
