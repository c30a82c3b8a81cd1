package cylaza_base.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.Transient;

/**
 * Base dos insumos: chave, descrição, porção e fator de conversão para quilo. As subclasses
 * locais são as entidades da tabela insumo.
 */
@MappedSuperclass
public abstract class InsumoBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;
	private String descricao;
	private BigDecimal porcao;
	private BigDecimal fatorConversaoQuilo;

	/**
	 * @return a chave gerada
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE)
	@Column(name = "id_insumo")
	public Long getId() {
		return id;
	}

	/**
	 * @param id a chave
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * @return a descrição do insumo
	 */
	@Column(name = "descricao", length = 60, nullable = false)
	public String getDescricao() {
		return descricao;
	}

	/**
	 * @param descricao a descrição do insumo
	 */
	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	/**
	 * @return a porção do insumo
	 */
	@Column(name = "porcao", precision = 19, scale = 3)
	public BigDecimal getPorcao() {
		return porcao;
	}

	/**
	 * @param porcao a porção do insumo
	 */
	public void setPorcao(BigDecimal porcao) {
		this.porcao = porcao;
	}

	/**
	 * @return o fator de conversão da unidade do insumo para quilo
	 */
	@Column(name = "fator_conversao_quilo", precision = 19, scale = 3)
	public BigDecimal getFatorConversaoQuilo() {
		return fatorConversaoQuilo;
	}

	/**
	 * @param fatorConversaoQuilo o fator de conversão da unidade do insumo para quilo
	 */
	public void setFatorConversaoQuilo(BigDecimal fatorConversaoQuilo) {
		this.fatorConversaoQuilo = fatorConversaoQuilo;
	}

	/**
	 * @return o tipo do insumo, dado por cada subclasse
	 */
	@Transient
	public abstract TipoInsumo getTipoInsumo();
}
