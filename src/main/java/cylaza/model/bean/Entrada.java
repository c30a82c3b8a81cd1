package cylaza.model.bean;

/**
 * Entrada de material no estoque.
 */
public interface Entrada {

	/**
	 * @return a chave da entrada.
	 */
	Integer getIdEntrada();
}
