/*
 * Entity for ceafa_fechamento, where each row links a Ceafa to a FechamentoUnidadeMilitarLocal and
 * records an average price and a quantity. Both links are fetched eagerly with joins, so loading a
 * row brings its Ceafa and its closing in the same select. The annotations sit on the getters, so
 * the provider reaches state through them.
 */
package cylaza.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

import cylaza_base.model.bean.Ceafa;
import cylaza_base.model.bean.CeafaBean;

@Entity
@Table(name="ceafa_fechamento")
public class CeafaFechamentoBean implements Serializable, CeafaFechamento{

	private static final long serialVersionUID = 782078571036664019L;
	/**
	 * Taken from a database sequence when the row is persisted; null before that.
	 */
	private Integer idCeafaFechamento;
	/**
	 * precoMedio and qtdeCeafa are BigDecimal so price and quantity keep exact decimal values;
	 * both columns declare scale 2.
	 */
	private BigDecimal precoMedio;
	private BigDecimal qtdeCeafa;
	
	/**
	 * Both references are typed by interfaces; targetEntity on the getters tells the provider
	 * which bean classes back them.
	 */
	private Ceafa ceafa;
	private FechamentoUnidadeMilitarLocal fechamento;


	/**
	 * FetchMode.JOIN makes Hibernate load the Ceafa through an outer join in the same query
	 * instead of a separate select or a lazy proxy.
	 */
	@ManyToOne(targetEntity=CeafaBean.class)
	@JoinColumn(name="id_ceafa")
	@Fetch(FetchMode.JOIN)
	public Ceafa getCeafa() {
		return ceafa;
	}
	public void setCeafa(Ceafa ceafa) {
		this.ceafa = ceafa;
	}


	@ManyToOne(targetEntity=FechamentoUnidadeMilitarLocalBean.class)
	@JoinColumn(name="id_fechamento")
	@Fetch(FetchMode.JOIN)
	public FechamentoUnidadeMilitarLocal getFechamento() {
		return fechamento;
	}
	public void setFechamento(FechamentoUnidadeMilitarLocal fechamento) {
		this.fechamento = fechamento;
	}
	
	
	/**
	 * @return Returns the idCeafaFechamento.
	 */
	@Id 
	@GeneratedValue(strategy = GenerationType.SEQUENCE)
	@Column(name = "id_ceafa_fechamento")
	public Integer getIdCeafaFechamento() {
		return idCeafaFechamento;
	}
	
	/**
	 * @param idCeafaFechamento The idCeafaFechamento to set.
	 */
	public void setIdCeafaFechamento(Integer idCeafaFechamento) {
		this.idCeafaFechamento = idCeafaFechamento;
	}
	
    /**
     * @return Returns the precoMedio.
     */
    @Column(name="preco_medio", length=19, scale=2)
    public BigDecimal getPrecoMedio() {
    	return precoMedio;
    }
    
    /**
     * @param precoMedio The precoMedio to set.
     */
    public void setPrecoMedio(BigDecimal precoMedio) {
        this.precoMedio = precoMedio;
    }
    
    /**
     * @return Returns the qtdeCeafa.
     */
    @Column(name="qtde_ceafa", length=19, scale=2)
    public BigDecimal getQtdeCeafa() {
    	return qtdeCeafa;
    }
    
    /**
     * @param qtdeCeafa The qtdeCeafa to set.
     */
    public void setQtdeCeafa(BigDecimal qtdeCeafa) {
        this.qtdeCeafa = qtdeCeafa;
    }
}
