/*
 * Maps a unit of measure to the unidade_medida table as a JPA entity with a sequence-generated
 * integer key and a required abbreviation such as "kg". The mapping annotations sit on the
 * getters, so the provider reads and writes the state through the accessors. Equality, hashing and
 * the text form all depend on the key alone, so their results change once persisting assigns it.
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
 * Unidade de medida, na tabela unidade_medida.
 */
@Entity
@Table(name = "unidade_medida")
public class UnidadeMedidaBean implements Serializable, UnidadeMedida {

	private static final long serialVersionUID = 1L;

	/**
	 * Stays null until the provider assigns it from the sequence on persist, and equals and
	 * hashCode read it.
	 */
	private Integer idUnidadeMedida;
	private String abreviacaoUnidadeMedida;

	/**
	 * Construtor-padrão
	 */
	public UnidadeMedidaBean() {
	}

	/**
	 * @param abreviacaoUnidadeMedida a abreviação, por exemplo "kg"
	 */
	public UnidadeMedidaBean(String abreviacaoUnidadeMedida) {
		this.abreviacaoUnidadeMedida = abreviacaoUnidadeMedida;
	}

	/**
	 * @return a chave gerada
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE)
	@Column(name = "id_unidade_medida")
	public Integer getIdUnidadeMedida() {
		return idUnidadeMedida;
	}

	/**
	 * @param idUnidadeMedida a chave
	 */
	public void setIdUnidadeMedida(Integer idUnidadeMedida) {
		this.idUnidadeMedida = idUnidadeMedida;
	}

	/**
	 * @return a abreviação, por exemplo "kg"
	 */
	@Column(name = "abreviacao_unidade_medida", nullable = false)
	public String getAbreviacaoUnidadeMedida() {
		return abreviacaoUnidadeMedida;
	}

	/**
	 * @param abreviacaoUnidadeMedida a abreviação, por exemplo "kg"
	 */
	public void setAbreviacaoUnidadeMedida(String abreviacaoUnidadeMedida) {
		this.abreviacaoUnidadeMedida = abreviacaoUnidadeMedida;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).append("idUnidadeMedida", getIdUnidadeMedida()).toString();
	}

	@Override
	public boolean equals(Object other) {
		// Rejects null and unrelated types, while an instance of a subclass still passes.
		if (!(other instanceof UnidadeMedidaBean))
			return false;
		// Two instances whose keys are both still null compare equal, whatever their
		// abbreviations.
		return new EqualsBuilder().append(getIdUnidadeMedida(), ((UnidadeMedidaBean) other).getIdUnidadeMedida()).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(getIdUnidadeMedida()).toHashCode();
	}
}
