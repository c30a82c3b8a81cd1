/*
 * Maps a credit-type lookup row: a sequence id and a name of up to 30 characters. The READ_ONLY
 * cache strategy lets Hibernate keep these rows in its second-level cache on the assumption that
 * they are not updated once stored. equals and hashCode compare the id only.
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
import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Cache(usage=CacheConcurrencyStrategy.READ_ONLY)
@Table(name="tipo_credito")
public class TipoCreditoBean implements Serializable, TipoCredito {
	private static final long serialVersionUID = 2998813510L;
	private Integer idTipoCredito;
	private String tipoCredito;
	
	/**
	 * Leaves the id null until Hibernate persists the bean and takes the next sequence value.
	 */
	public TipoCreditoBean(String tipoCredito) {
		super();
		this.tipoCredito = tipoCredito;
	}

	/** default constructor */
	public TipoCreditoBean() {
	}
	@Id
	@GeneratedValue (strategy=GenerationType.SEQUENCE)
	@Column(name="id_tipo_credito")
	public Integer getIdTipoCredito() {
		return this.idTipoCredito;
	}

	public void setIdTipoCredito(Integer idTipoCredito) {
		this.idTipoCredito = idTipoCredito;
	}

	// property accessors
	@Column(name="tipo_credito", length=30, nullable=false)
	public String getTipoCredito() {
		return this.tipoCredito;
	}

	public void setTipoCredito(String tipoCredito) {
		this.tipoCredito = tipoCredito;
	}

	public String toString() {
		return new ToStringBuilder(this)
		.append("idTipoCredito", this.getIdTipoCredito()).toString();
	}

	public boolean equals(Object other) {
		// Only TipoCreditoBean instances match. Two unsaved beans with null ids compare equal, and
		// their hash codes match as well.
		if (!(other instanceof TipoCreditoBean))
			return false;
		TipoCredito castOther = (TipoCredito) other;
		return new EqualsBuilder().append(this.getIdTipoCredito(),
				castOther.getIdTipoCredito()).isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder().append(this.getIdTipoCredito())
				.toHashCode();
	}
	
}
