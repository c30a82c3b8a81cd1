/*
 * Maps a row of the tipo_empenho lookup table: a sequence id and a name of up to 30 characters.
 * The entity sits in Hibernate's second-level cache under the READ_ONLY strategy, which assumes a
 * row is not changed after it is stored. Identity for equals and hashCode is the id alone.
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
@Table(name="tipo_empenho")
public class TipoEmpenhoBean implements Serializable, TipoEmpenho {
	private static final long serialVersionUID = 1496731918L;

	private Integer idTipoEmpenho;

	private String tipoEmpenho;

	/**
	 * Only the name is set; the id stays null until the sequence supplies it on persist.
	 */
	public TipoEmpenhoBean(String tipoEmpenho) {
		super();
		this.tipoEmpenho = tipoEmpenho;
	}

	/** default constructor */
	public TipoEmpenhoBean() {
	}

	@Id
	@GeneratedValue(strategy=GenerationType.SEQUENCE)
	@Column (name="id_tipo_empenho")
	public Integer getIdTipoEmpenho() {
		return this.idTipoEmpenho;
	}

	public void setIdTipoEmpenho(Integer idTipoEmpenho) {
		this.idTipoEmpenho = idTipoEmpenho;
	}

	// property accessors
	@Column(name="tipo_empenho", length=30, nullable=false)
	public String getTipoEmpenho() {
		return this.tipoEmpenho;
	}

	public void setTipoEmpenho(String tipoEmpenho) {
		this.tipoEmpenho = tipoEmpenho;
	}

	public String toString() {
		return new ToStringBuilder(this)
				.append("idTipoEmpenho", this.getIdTipoEmpenho()).toString();
	}

	public boolean equals(Object other) {
		// Matches only TipoEmpenhoBean instances, comparing ids. Two beans not yet saved, with
		// null ids, therefore count as equal.
		if (!(other instanceof TipoEmpenhoBean))
			return false;
		TipoEmpenho castOther = (TipoEmpenho) other;
		return new EqualsBuilder().append(this.getIdTipoEmpenho(),
				castOther.getIdTipoEmpenho()).isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder().append(this.getIdTipoEmpenho())
				.toHashCode();
	}

}
