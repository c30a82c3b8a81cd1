package cylaza.model.bean;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Classe que representa o tipo de serviço oferecido pelo restaurante. Ex. Café, Almoço, etc.
 */
@Entity
@Table(name = "tipo_servico")
public class TipoServicoBean implements Serializable, TipoServico {

	/**
	 * No-argument constructor required by JPA to instantiate rows.
	 */
	public TipoServicoBean() {
		super();
	}
	
	/**
	 * Construtor que inicializa atributos da servico. 
	 * @param tipoServico Descricao do servico.
	 * @param disponibilidade Disponibilidade do serviço.
	 * @param tipoServicoDescricao Descricao do tipo de servico.
	 */
	public TipoServicoBean(String tipoServico, Disponibilidade disponibilidade, TipoServicoDescricao tipoServicoDescricao) {
		// Leaves the id null and both insumo types unset; the id is assigned on persist.
		super();
		this.tipoServico = tipoServico;
		this.servicoDisponibilidade = disponibilidade;
		this.tipoServicoDescricao = tipoServicoDescricao;
	}

	private static final long serialVersionUID = -856081228997442728L;

    private Integer idTipoServico;
	private String tipoServico;
	private TipoServicoDescricao tipoServicoDescricao;
	private Disponibilidade servicoDisponibilidade;
	private ServicoTipoInsumo tipoInsumoBaixa;
    private ServicoTipoInsumo tipoInsumoEntrada;


    /**
     * The identifier comes from a database sequence, so it is null before persisting; equality
     * depends on it.
     */
    @Id
    @GeneratedValue(strategy=GenerationType.SEQUENCE)
    @Column(name = "id_tipo_servico")
    public Integer getIdTipoServico() {
		return idTipoServico;
	}

	public void setIdTipoServico(Integer idTipoServico) {
		this.idTipoServico = idTipoServico;
	}

	/**
	 * @return the tipoServico
	 */
    @Override
	@Column(name = "tipo_servico")
	public String getTipoServico() {
		return tipoServico;
	}

	/**
	 * @param tipoServico the tipoServico to set
	 */
	public void setTipoServico(final String tipoServico) {
		this.tipoServico = tipoServico;
	}

	/**
	 * @return the disponibilidade
	 */
	@Enumerated(EnumType.STRING)
	@Column(name = "servico_disponibilidade")
	public Disponibilidade getServicoDisponibilidade() {
		return servicoDisponibilidade;
	}

	/**
	 * @param disponibilidade the disponibilidade to set
	 */
	public void setServicoDisponibilidade(final Disponibilidade disponibilidade) {
		this.servicoDisponibilidade = disponibilidade;
	}
	
	@Override
	public String toString() {
		return idTipoServico+" - "+tipoServico+" - " +servicoDisponibilidade;
	}

    /**
     * @return the tipoServicoDescricao
     */
    @Enumerated(EnumType.STRING)
    @Column(name = "descricao_servico")
    public TipoServicoDescricao getTipoServicoDescricao() {
        return tipoServicoDescricao;
    }

    /**
     * @param descricao the tipoServicoDescricao to set
     */
    public void setTipoServicoDescricao(TipoServicoDescricao descricao) {
        this.tipoServicoDescricao = descricao;
    }
    
    /**
     * Determina o tipo de saída de insumos que o serviço deve gerar.
     * 
     * @param tipoInsumoBaixa
     */
    public void setTipoInsumoBaixa(ServicoTipoInsumo tipoInsumoBaixa) {
        this.tipoInsumoBaixa = tipoInsumoBaixa;
    }
    
    /**
     * Determina o tipo de saída de insumos que o serviço deve gerar.
     * @return the tipoInsumoBaixa
     */
    @Enumerated(EnumType.STRING)
    @Column(name = "servico_tipo_insumo_baixa")
    public ServicoTipoInsumo getTipoInsumoBaixa() {
        return tipoInsumoBaixa;
    }


    @Enumerated(EnumType.STRING)
    @Column(name = "servico_tipo_insumo_entrada")
    public ServicoTipoInsumo getTipoInsumoEntrada() {
        return tipoInsumoEntrada;
    }
    
    /**
	 * @param tipoInsumoEntrada the tipoInsumoEntrada to set
	 */
	public void setTipoInsumoEntrada(ServicoTipoInsumo tipoInsumoEntrada) {
		this.tipoInsumoEntrada = tipoInsumoEntrada;
	}

	/**
	 * Hashes only the id, so every unsaved instance shares one hash and the hash changes once the
	 * id is assigned; do not keep unsaved beans in a hash set across a persist.
	 */
	@Override
    public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((idTipoServico == null) ? 0 : idTipoServico.hashCode());
		return result;
	}

	/**
	 * Two beans are equal when both ids are null or the ids match, so all unsaved instances
	 * compare equal to one another. The exact class check rejects proxies and subclasses.
	 */
	@Override
    public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		TipoServicoBean other = (TipoServicoBean) obj;
		if (idTipoServico == null) {
			if (other.idTipoServico != null)
				return false;
		} else if (!idTipoServico.equals(other.idTipoServico))
			return false;
		return true;
	}
}
