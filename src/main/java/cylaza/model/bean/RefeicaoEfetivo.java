package cylaza.model.bean;

/**
 * Refeição de um efetivo registrada pelo crachá.
 */
public interface RefeicaoEfetivo {

	/**
	 * @return a chave do registro.
	 */
	Integer getIdRefeicaoEfetivo();
}
