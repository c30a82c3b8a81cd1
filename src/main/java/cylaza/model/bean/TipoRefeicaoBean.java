/*
 * A JPA entity for the tipo_refeicao table: a meal type with a required description of up to 30
 * characters, two enum attributes and a display order, linked many-to-many to service types
 * through a join table. The id comes from a database sequence on insert. equals and hashCode are
 * not overridden, so two instances are equal only if they are the same object, even when they
 * share an id.
 */
package cylaza.model.bean;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.Table;

import cylaza.model.bean.cardapio.TipoRefeicao;

@Entity
@Table(name = "tipo_refeicao")
public class TipoRefeicaoBean implements Serializable, TipoRefeicao {

	private static final long serialVersionUID = 3271417558L;

	private Long idTipoRefeicao;
	private String descricao;
	/**
	 * Declared with the TipoServico interface, but the mapping targets TipoServicoBean, so every
	 * element must be a TipoServicoBean. Rows live in tipo_refeicao_tipo_servico, keyed by
	 * id_tipo_refeicao and id_tipo_servico.
	 */
	private List<TipoServico> servicos;
	private TipoRefeicaoDescricao tipoRefeicaoDescricao;
	/**
	 * Stored by constant name (EnumType.STRING), as is tipoRefeicaoDescricao, so renaming a
	 * constant breaks rows already saved with the old name.
	 */
	private Disponibilidade refeicaoDisponibilidade;
	/**
	 * A nullable Integer with no column constraint, so meal types may share an order value or have
	 * none.
	 */
	private Integer ordemExibicao;

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE)
	@Column(name = "id_tipo_refeicao")
	public Long getIdTipoRefeicao() {
		return this.idTipoRefeicao;
	}

	public void setIdTipoRefeicao(Long idTipoRefeicao) {
		this.idTipoRefeicao = idTipoRefeicao;
	}

	@Override
	@Column(name = "tipo_refeicao", length = 30, nullable = false)
	public String getDescricao() {
		return descricao;
	}

	@Override
	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	/**
	 * Disponibilidade desse tipo de refe&ccedil;&atilde;o.
	 * @return the refeicaoDisponibilidade
	 */
	@Enumerated(EnumType.STRING)
	@Column(name = "refeicao_disponibilidade")
	public Disponibilidade getRefeicaoDisponibilidade() {
		return refeicaoDisponibilidade;
	}

	/**
	 * @param dispo the refeicaoDisponibilidade to set
	 */
	public void setRefeicaoDisponibilidade(Disponibilidade dispo) {
		this.refeicaoDisponibilidade = dispo;
	}

	/**
	 * Lista de tipo de servi&ccedil;os associados a esse tipo de refe&ccedil;&atilde;o.
	 * @return the servicos
	 */
	@ManyToMany(targetEntity = TipoServicoBean.class)
	@JoinTable(
		name = "tipo_refeicao_tipo_servico",
		joinColumns = @JoinColumn(name = "id_tipo_refeicao"),
		inverseJoinColumns = @JoinColumn(name = "id_tipo_servico")
	)
	public List<TipoServico> getServicos() {
		return servicos;
	}

	/**
	 * @param servicos the servicos to set
	 */
	public void setServicos(List<TipoServico> servicos) {
		this.servicos = servicos;
	}

	@Override
	@Column(name = "ordem_exibicao")
	public Integer getOrdemExibicao() {
		return ordemExibicao;
	}

	public void setOrdemExibicao(Integer ordemExibicao) {
		this.ordemExibicao = ordemExibicao;
	}

    @Override
    public String toString() {
        return "TipoRefeicao[idTipoRefeicao="+getIdTipoRefeicao()+", descricao="+getDescricao();
    }

    /**
     * @return the tipoRefeicaoDescricao
     */
    @Override
    @Enumerated(EnumType.STRING)
    @Column(name = "descricao_refeicao")
    public TipoRefeicaoDescricao getTipoRefeicaoDescricao() {
        return tipoRefeicaoDescricao;
    }

    /**
     * @param tipoRefeicaoDescricao the tipoRefeicaoDescricao to set
     */
    @Override
    public void setTipoRefeicaoDescricao(TipoRefeicaoDescricao tipoRefeicaoDescricao) {
        this.tipoRefeicaoDescricao = tipoRefeicaoDescricao;
    }
}
