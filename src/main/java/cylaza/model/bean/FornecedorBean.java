/*
 * Maps a supplier name to the fornecedor table as a JPA entity whose mapping annotations sit on
 * the getters. The key comes from a database sequence, so it stays null until the entity is
 * persisted. Equality, hashing and toString rely on that key alone.
 */
package cylaza.model.bean;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Fornecedor, na tabela fornecedor.
 */
@Entity
@Table(name = "fornecedor")
public class FornecedorBean implements Serializable, Fornecedor {

	private static final long serialVersionUID = 1L;

	private Integer idFornecedor;
	private String fornecedor;

	/**
	 * Construtor-padrão
	 */
	public FornecedorBean() {
	}

	/**
	 * @param fornecedor o nome do fornecedor
	 */
	public FornecedorBean(String fornecedor) {
		this.fornecedor = fornecedor;
	}

	/**
	 * @return a chave gerada
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE)
	@Column(name = "id_fornecedor")
	public Integer getIdFornecedor() {
		return idFornecedor;
	}

	/**
	 * @param idFornecedor a chave
	 */
	public void setIdFornecedor(Integer idFornecedor) {
		this.idFornecedor = idFornecedor;
	}

	/**
	 * The name may hold at most 60 characters and must not be null when the row is written.
	 */
	@Column(name = "fornecedor", length = 60, nullable = false)
	public String getFornecedor() {
		return fornecedor;
	}

	/**
	 * @param fornecedor o nome do fornecedor
	 */
	public void setFornecedor(String fornecedor) {
		this.fornecedor = fornecedor;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).append("idFornecedor", getIdFornecedor()).toString();
	}

	@Override
	public boolean equals(Object other) {
		// Null and objects of other types are unequal, while subclasses of this bean pass the
		// check.
		if (!(other instanceof FornecedorBean))
			return false;
		// Two instances not yet persisted both have a null key, so they compare equal.
		return new EqualsBuilder().append(getIdFornecedor(),
				((FornecedorBean) other).getIdFornecedor()).isEquals();
	}

	@Override
	public int hashCode() {
		// The hash changes when persisting assigns the key, so an instance put in a hash set
		// before that may not be found there afterwards.
		return new HashCodeBuilder().append(getIdFornecedor()).toHashCode();
	}
}
