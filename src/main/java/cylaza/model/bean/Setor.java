package cylaza.model.bean;

/**
 * Setor que recebe material.
 */
public interface Setor {

	/**
	 * @return a chave do setor.
	 */
	Integer getIdSetor();
}
