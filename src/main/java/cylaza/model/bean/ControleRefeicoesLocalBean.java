/*
 * Extends the shared ControleRefeicoesBean with the Refeitorio where the meals were recorded,
 * keeping the daily meal counts in controle_refeicoes. Identity in equals and hashCode comes from
 * the date, the organization and the refeitorio, not from the id. The total getters add the
 * regular and leito counts for each of the three main meals.
 */
package cylaza.model.bean;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

import cylaza_base.model.bean.ControleRefeicoesBean;
import cylaza_base.model.bean.OrganizacaoMilitarNacional;

@Entity
@Table(name = "controle_refeicoes")
public class ControleRefeicoesLocalBean extends ControleRefeicoesBean implements Serializable, ControleRefeicoesLocal {

	/**
	 * Chave gerada automaticamente
	 */
	private static final long serialVersionUID = 50301273L;

	private Refeitorio refeitorio;

	/**
	 * Constructor
	 */
	public ControleRefeicoesLocalBean(Refeitorio refeitorio) {
		// Sets only the refeitorio; every inherited field is left to the superclass's no-argument
		// constructor, which Java calls implicitly.
		this.refeitorio = refeitorio;
	}

	/**
	 * Construtor que pega todos os parâmetros possíveis
	 * 
	 * @param idControleRefeicoes
	 * @param data
	 * @param qtdeCafe
	 * @param qtdeAlmoco
	 * @param qtdeJantar
	 * @param anoFechamento
	 * @param mesFechamento
	 * @param refeitorio
	 * @param organizacaoMilitar
	 * @param qtdeLanchesBordo
	 * @param qtdeCeia
	 * @param qtdeColacao
	 * @param qtdeLanche
	 * @param qtdeCafeLeito
	 * @param qtdeAlmocoLeito
	 * @param qtdeJantarLeito
	 */
	public ControleRefeicoesLocalBean(Integer idControleRefeicoes, Date data, int qtdeCafe, int qtdeAlmoco, int qtdeJantar, int anoFechamento, int mesFechamento, Refeitorio refeitorio, OrganizacaoMilitarNacional organizacaoMilitar, int qtdeLanchesBordo, int qtdeCeia, int qtdeColacao, int qtdeLanche,
			int qtdeCafeLeito, int qtdeAlmocoLeito, int qtdeJantarLeito) {
		// The superclass constructor takes every count and the closing period but neither the
		// refeitorio nor the organization, so the refeitorio is kept here and the organization
		// goes through its setter after super returns.
		super(idControleRefeicoes, data, qtdeCafe, qtdeAlmoco, qtdeJantar, anoFechamento, mesFechamento, qtdeLanchesBordo, qtdeCeia, qtdeColacao, qtdeLanche, qtdeCafeLeito, qtdeAlmocoLeito, qtdeJantarLeito);
		this.refeitorio = refeitorio;
		setOrganizacaoMilitar(organizacaoMilitar);
	}

	/**
	 * Construtor-padrão
	 */
	public ControleRefeicoesLocalBean() {
	}

	/**
	 * The foreign key column numero_relogio refers to the RefeitorioBean row, loaded eagerly in
	 * the same query through a join.
	 */
	@ManyToOne(targetEntity = RefeitorioBean.class)
	@JoinColumn(name = "numero_relogio")
	@Fetch(FetchMode.JOIN)
	public Refeitorio getRefeitorio() {
		return refeitorio;
	}

	public void setRefeitorio(Refeitorio refeitorio) {
		this.refeitorio = refeitorio;
	}

	@Override
	public boolean equals(Object other) {
		// instanceof also rejects null, so equals(null) returns false.
		if (!(other instanceof ControleRefeicoesLocalBean)) {
			return false;
		}
		ControleRefeicoesLocalBean castOther = (ControleRefeicoesLocalBean) other;
		// Two records for the same date, organization and refeitorio are equal even with different
		// ids or counts; hashCode uses exactly these three values so the pair stays consistent in
		// hash-based collections.
		return new EqualsBuilder().append(this.getData(), castOther.getData())
				.append(this.getOrganizacaoMilitar(), castOther.getOrganizacaoMilitar())
				.append(this.getRefeitorio(), castOther.getRefeitorio()).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.getData()).append(this.getOrganizacaoMilitar())
				.append(this.getRefeitorio()).toHashCode();
	}

	@Override
	public String toString() {
		// Prints the id, the date, the three main counts and the closing period; the refeitorio
		// and the organization are left out.
		return new ToStringBuilder(this).append("idControleRefeicoes", this.getIdControleRefeicoes())
				.append("data", this.getData()).append("qtdeCafe", this.getQtdeCafe())
				.append("qtdeAlmoco", this.getQtdeAlmoco()).append("qtdeJantar", this.getQtdeJantar())
				.append("mesFechamento", this.getMesFechamento()).append("anoFechamento", this.getAnoFechamento())
				.toString();
	}

	@Transient
	public Integer getQtdeAlmocoTotal() {
		// Adds the regular and leito lunch counts, e.g. 120 and 15 give 135; @Transient keeps this
		// derived value out of the mapping.
		return super.getQtdeAlmoco() + super.getQtdeAlmocoLeito();
	}

	@Transient
	public Integer getQtdeCafeTotal() {
		return super.getQtdeCafe() + super.getQtdeCafeLeito();
	}

	@Transient
	public Integer getQtdeJantarTotal() {
		return super.getQtdeJantar() + super.getQtdeJantarLeito();
	}
}
