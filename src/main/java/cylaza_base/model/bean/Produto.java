package cylaza_base.model.bean;

/**
 * Produto do catálogo.
 */
public interface Produto {

	/**
	 * @return a chave do produto.
	 */
	Long getId();
}
