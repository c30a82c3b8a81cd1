/*
 * Maps a refectory row keyed by its clock number, with a name, a classification and a padrao value
 * stored as an integer. The annotations sit on the getters, so Hibernate goes through the
 * accessors. equals and hashCode use only the key. The three classification checks compare the
 * current value against constants defined on Refeitorio.
 */
package cylaza.model.bean;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

@Entity
@Table(name="refeitorio")
public class RefeitorioBean implements Serializable, Refeitorio {
	private static final long serialVersionUID = 1045595967505610145L;
	
	private Integer numeroRelogio;
	private String nome;
	/**
	 * A new bean starts in the graduados class with padrao set to 1. A row saved without setting
	 * them still fills both non-null columns.
	 */
	private Integer classificacao=Refeitorio.CLASSE_GRADUADOS;
	private Integer padrao=1;
	

	/** default constructor */
	public RefeitorioBean() {}
	
		
	public RefeitorioBean(String nome) {
		super();
		this.nome = nome;
	}

	
	
	/**
	 * GenerationType.AUTO leaves it to the provider to choose how numeroRelogio is generated.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column(name="numero_relogio")
	public Integer getNumeroRelogio() {
		return numeroRelogio;
	}
	
	public void setNumeroRelogio(Integer numeroRelogio) {
		this.numeroRelogio = numeroRelogio;
	}


	@Column(name="refeitorio", length=30, nullable=false)
	public String getNome() {
		return nome;
	}


	public void setNome(String nome) {
		this.nome = nome;
	}

	
	@Column(name="classificacao", length=4, nullable=false)
	public Integer getClassificacao() {
		return classificacao;
	}


	public void setClassificacao(Integer classificacao) {
		this.classificacao = classificacao;
	}

	public String toString() {
		return new ToStringBuilder(this)
		.append("id", this.getNumeroRelogio())
		.append("refeitorio", this.getNome())
		.append("classificacao", this.getClassificacao())
		.append("padrao", this.getPadrao())
		.toString();
	}
	/**
	 * Only RefeitorioBean instances match, and then by numeroRelogio alone.
	 */
	public boolean equals(Object other) {
		if ( !(other instanceof RefeitorioBean) ) return false;
		Refeitorio castOther = (Refeitorio) other;
		return new EqualsBuilder()
			.append(this.getNumeroRelogio(), castOther.getNumeroRelogio())
			.isEquals();
	}
	
	public int hashCode() {
		return new HashCodeBuilder()
		.append(this.getNumeroRelogio())
		.toHashCode();
	}


	@Column(name="padrao", nullable=false)
	public Integer getPadrao() {
		return padrao;
	}


	public void setPadrao(Integer padrao) {
		this.padrao = padrao;
	}


	/**
	 * Not persisted; joins the id and the name. For example, id 3 and name Central give "3 -
	 * Central", and an id that is still null prints as "null - Central".
	 */
	@Transient
	public String getDescricaoCompleta() {
		return getNumeroRelogio()+" - "+getNome();
	}



	/**
	 * These checks call equals on classificacao, so each one throws NullPointerException if
	 * setClassificacao(null) was called before.
	 */
	public boolean ehRefeitorioDePracas() {
		return classificacao.equals(Refeitorio.CLASSE_PRACA);
	}


	public boolean ehRefeitorioDeGraduados() {
		return classificacao.equals(Refeitorio.CLASSE_GRADUADOS);
	}


	public boolean ehRefeitorioDeOficiais() {
		return classificacao.equals(Refeitorio.CLASSE_OFICIAIS);
	}


	

}
