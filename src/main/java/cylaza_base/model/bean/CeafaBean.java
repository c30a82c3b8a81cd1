/*
 * Stores a ceafa name in the ceafa table as a JPA entity whose mapping annotations sit on the
 * getters. The key is drawn from a database sequence on persist. Equality, hashing and toString
 * use only that key, and the name column gives no length but must not be null.
 */
package cylaza_base.model.bean;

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
 * Ceafa, na tabela ceafa.
 */
@Entity
@Table(name = "ceafa")
public class CeafaBean implements Serializable, Ceafa {

	private static final long serialVersionUID = 1L;

	private Integer idCeafa;
	private String ceafa;

	/**
	 * Construtor-padrão
	 */
	public CeafaBean() {
	}

	/**
	 * @param ceafa o nome do ceafa
	 */
	public CeafaBean(String ceafa) {
		this.ceafa = ceafa;
	}

	/**
	 * @return a chave gerada
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE)
	@Column(name = "id_ceafa")
	public Integer getIdCeafa() {
		return idCeafa;
	}

	/**
	 * @param idCeafa a chave
	 */
	public void setIdCeafa(Integer idCeafa) {
		this.idCeafa = idCeafa;
	}

	/**
	 * @return o nome do ceafa
	 */
	@Column(name = "ceafa", nullable = false)
	public String getCeafa() {
		return ceafa;
	}

	/**
	 * @param ceafa o nome do ceafa
	 */
	public void setCeafa(String ceafa) {
		this.ceafa = ceafa;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).append("idCeafa", getIdCeafa()).toString();
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof CeafaBean))
			return false;
		// Both null keys count as equal, so any two unsaved instances match.
		return new EqualsBuilder().append(getIdCeafa(), ((CeafaBean) other).getIdCeafa()).isEquals();
	}

	@Override
	public int hashCode() {
		// The key is null before persist and set afterwards, so the hash changes across that step
		// and a hash set filled earlier may not find the instance.
		return new HashCodeBuilder().append(getIdCeafa()).toHashCode();
	}
}
