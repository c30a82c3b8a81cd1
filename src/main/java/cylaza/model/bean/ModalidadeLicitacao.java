package cylaza.model.bean;

/**
 * Modalidade de licitação de um empenho.
 */
public interface ModalidadeLicitacao {

	/**
	 * @return a chave da modalidade.
	 */
	Integer getIdModalidadeLicitacao();
}
