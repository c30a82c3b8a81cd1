/*
 * Maps one row of the refeicao_efetivo table: a meal record tied to a badge number, a refectory, a
 * timestamp and a closing month and year. The mapping annotations sit on the getters, so Hibernate
 * reads and writes the fields through the accessors. The linked refectory is loaded in the same
 * query as this row. equals and hashCode depend only on the sequence-generated id.
 */
package cylaza.model.bean;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name="refeicao_efetivo")
public class RefeicaoEfetivoBean implements Serializable, RefeicaoEfetivo{
	
	
	
	private static final long serialVersionUID = 951523823L;
	
	private Integer idRefeicaoEfetivo;
	private Date data;
	private Refeitorio refeitorio;
	private Integer tipoRefeicao;
	private int anoFechamento;
	private int mesFechamento;
	private String numeroCracha;

	
	/**
	 * Fills every persisted field except the id and tipoRefeicao. The sequence assigns the id when
	 * Hibernate persists the bean, and tipoRefeicao stays null until setTipoRefeicao is called.
	 */
	public RefeicaoEfetivoBean(Refeitorio refeitorio, String numeroCracha, int anoFechamento, int mesFechamento, Date data) {
		super();
		this.data = data;
		this.refeitorio = refeitorio;
		this.numeroCracha = numeroCracha;
		this.anoFechamento = anoFechamento;
		this.mesFechamento = mesFechamento;
	}

	public RefeicaoEfetivoBean(){
		
	}

	@Column(name="ano_fechamento", length=5, nullable=false)
	public int getAnoFechamento() {
		return anoFechamento;
	}


	public void setAnoFechamento(int anoFechamento) {
		this.anoFechamento = anoFechamento;
	}


	/**
	 * Joins on numero_relogio, which is the refectory's primary key column. FetchMode.JOIN brings
	 * the refectory in through an outer join with this row instead of a second select.
	 */
	@ManyToOne(targetEntity = RefeitorioBean.class)
	@JoinColumn(name = "numero_relogio")
	@Fetch(value = FetchMode.JOIN)
	public Refeitorio getRefeitorio() {
		return refeitorio;
	}


	public void setRefeitorio(Refeitorio refeitorio) {
		this.refeitorio = refeitorio;
	}


	@Column(name="mes_fechamento", length=4, nullable=false)
	public int getMesFechamento() {
		return mesFechamento;
	}
	
	public void setMesFechamento(int mesFechamento) {
		this.mesFechamento = mesFechamento;
	}


	@Column(name="tipo_refeicao", length=4, nullable=false)
	public Integer getTipoRefeicao() {
		return tipoRefeicao;
	}

	public void setTipoRefeicao(Integer tipoRefeicao) {
		this.tipoRefeicao = tipoRefeicao;
	}

	@Override
	public boolean equals(Object other) {
		// Only RefeicaoEfetivoBean instances can match, and then only by id. Two unsaved beans
		// whose ids are both null count as equal, because EqualsBuilder treats two nulls as equal.
		if (!(other instanceof RefeicaoEfetivoBean))
			return false;
		RefeicaoEfetivo castOther = (RefeicaoEfetivo) other;
		return new EqualsBuilder().append(this.getIdRefeicaoEfetivo(),
				castOther.getIdRefeicaoEfetivo()).isEquals();
	}

	/**
	 * Hashes only the id, to match equals, so the value changes once the sequence assigns an id.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(this.getIdRefeicaoEfetivo())
				.toHashCode();
	}

	public String toString() {
		// Prefixes the output with the class name and identity hash from Object.toString, and
		// leaves out numeroCracha.
		return super.toString()
				+ new ToStringBuilder(this)
						.append("idRefeicaoEfetivo", this.getIdRefeicaoEfetivo())
						.append("refeitorio", this.getRefeitorio())
						.append("anoFechamento", this.getAnoFechamento())
						.append("mesFechamento", this.getMesFechamento())
						.append("tipoRefeicao", this.getTipoRefeicao())
						.append("data", this.getData())
						.toString();
	}
	
	@Column(name="numero_cracha", length=15, nullable=false)
	public String getNumeroCracha() {
		return numeroCracha;
	}

	public void setNumeroCracha(String numeroCracha) {
		this.numeroCracha = numeroCracha;
	}


	@Temporal(TemporalType.TIMESTAMP)
	@Column(name="data")
	public Date getData() {
		return data;
	}

	public void setData(Date data) {
		this.data = data;
	}


	/**
	 * The id comes from a database sequence when Hibernate persists the bean, so it is null on a
	 * new bean until then.
	 */
	@Id 
	@GeneratedValue(strategy=GenerationType.SEQUENCE)
	@Column(name="id_refeicao_efetivo")
	public Integer getIdRefeicaoEfetivo() {
		return idRefeicaoEfetivo;
	}

	public void setIdRefeicaoEfetivo(Integer idRefeicaoEfetivo) {
		this.idRefeicaoEfetivo = idRefeicaoEfetivo;
	}
	
	
}
