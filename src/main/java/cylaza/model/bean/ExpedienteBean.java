/*
 * Records one calendar day in the expediente table together with its TipoExpediente. The date is
 * unique in the table and is also the only basis of equality and hash. Two beans for the same day
 * are therefore equal whatever their ids or kinds.
 */
package cylaza.model.bean;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

@Entity
@Table(name = "expediente")
public class ExpedienteBean implements Expediente, Serializable {

	private static final long serialVersionUID = 7227812638383171360L;

	private Integer idExpediente;
	
	private Date dataExpediente;
	
	private TipoExpediente tipoExpediente;
	
	/**
	 * Sets only the kind; the date must be set before saving, since its column is not nullable and
	 * unique.
	 */
	public ExpedienteBean(TipoExpediente tipoExpediente) {
		this.tipoExpediente = tipoExpediente;
	}
	
	public ExpedienteBean() {
	}

	@Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(name = "id_expediente")
	public Integer getId() {
		return idExpediente;
	}

	public void setId(Integer id) {
		this.idExpediente = id;
	}
	
	/**
	 * Stored as a DATE, so any time of day is dropped when persisted, while equals compares the
	 * in-memory Date value including its time.
	 */
	@Temporal(TemporalType.DATE)
    @Column(name = "data_expediente", nullable = false, unique = true)
	public Date getDataExpediente() {
		return dataExpediente;
	}

	public void setDataExpediente(Date dataExpediente) {
		this.dataExpediente = dataExpediente;
	}

	/**
	 * Saved as the enum constant's name in up to 20 characters, so renaming a constant leaves
	 * existing rows unreadable as that constant.
	 */
	@Enumerated(EnumType.STRING)
    @Column(name = "tipo_expediente", length = 20, nullable = false)
	public TipoExpediente getTipoExpediente() {
		return tipoExpediente;
	}

	public void setTipoExpediente(TipoExpediente tipoExpediente) {
		this.tipoExpediente = tipoExpediente;
	}
	
	@Override
	public String toString() {
		return new ToStringBuilder(this).append("dataExpediente",
				getDataExpediente()).append("tipoExpediente",
						getTipoExpediente()).toString();
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof ExpedienteBean))
			return false;
		Expediente castOther = (Expediente) other;
		return new EqualsBuilder().append(this.getDataExpediente(),
				castOther.getDataExpediente()).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(getDataExpediente()).toHashCode();
	}
}
