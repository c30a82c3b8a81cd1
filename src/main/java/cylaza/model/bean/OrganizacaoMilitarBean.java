package cylaza.model.bean;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Organização militar, identificada pelo código da sua unidade gestora; serve também como
 * organização militar nacional.
 */
@Entity
@Table(name = "organizacao_militar")
public class OrganizacaoMilitarBean implements Serializable, OrganizacaoMilitar {

	private static final long serialVersionUID = 1L;

	private String codigoUg;
	private String nome;

	/**
	 * Construtor-padrão
	 */
	public OrganizacaoMilitarBean() {
	}

	/**
	 * @param codigoUg o código da unidade gestora
	 * @param nome o nome da organização
	 */
	public OrganizacaoMilitarBean(String codigoUg, String nome) {
		this.codigoUg = codigoUg;
		this.nome = nome;
	}

	/**
	 * @return o código da unidade gestora, dado por quem cria a organização
	 */
	@Id
	@Column(name = "codigo_ug", length = 6, nullable = false)
	public String getCodigoUg() {
		return codigoUg;
	}

	/**
	 * @param codigoUg o código da unidade gestora
	 */
	public void setCodigoUg(String codigoUg) {
		this.codigoUg = codigoUg;
	}

	/**
	 * @return o nome da organização
	 */
	@Column(name = "nome", length = 60, nullable = false)
	public String getNome() {
		return nome;
	}

	/**
	 * @param nome o nome da organização
	 */
	public void setNome(String nome) {
		this.nome = nome;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).append("codigoUg", getCodigoUg()).toString();
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof OrganizacaoMilitarBean))
			return false;
		return new EqualsBuilder().append(getCodigoUg(),
				((OrganizacaoMilitarBean) other).getCodigoUg()).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(getCodigoUg()).toHashCode();
	}
}
