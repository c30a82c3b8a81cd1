package cylaza_base.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Base do fechamento mensal de uma unidade militar: mês, ano, data e valores apurados. A subclasse
 * local é a entidade da tabela fechamento.
 */
@MappedSuperclass
public abstract class FechamentoUnidadeMilitarBean implements Serializable, FechamentoUnidadeMilitar {

	private static final long serialVersionUID = 1L;

	private Integer idFechamento;
	private int anoFechamento;
	private int mesFechamento;
	private BigDecimal valorEstoque;
	private BigDecimal valorConsumo;
	private BigDecimal valorCreditoRecebido;
	private Date dataInclusao;
	private BigDecimal valorCreditoDisponivel;
	private BigDecimal valorEmpenhosLiquidar;
	private BigDecimal valorMaterialRecebido;
	private BigDecimal valorTotalEntrada;
	private BigDecimal valorSaidaOutraUG;
	private BigDecimal valorEntradaOutraUG;

	/**
	 * Construtor-padrão
	 */
	public FechamentoUnidadeMilitarBean() {
	}

	/**
	 * Construtor com todos os valores do fechamento.
	 */
	public FechamentoUnidadeMilitarBean(int anoFechamento, int mesFechamento,
			BigDecimal valorEstoque, BigDecimal valorConsumo, BigDecimal valorCreditoRecebido,
			Date dataInclusao, BigDecimal valorCreditoDisponivel, BigDecimal valorEmpenhosLiquidar,
			BigDecimal valorMaterialRecebido, BigDecimal valorTotalEntrada,
			BigDecimal valorSaidaOutraUG, BigDecimal valorEntradaOutraUG) {
		this.anoFechamento = anoFechamento;
		this.mesFechamento = mesFechamento;
		this.valorEstoque = valorEstoque;
		this.valorConsumo = valorConsumo;
		this.valorCreditoRecebido = valorCreditoRecebido;
		this.dataInclusao = dataInclusao;
		this.valorCreditoDisponivel = valorCreditoDisponivel;
		this.valorEmpenhosLiquidar = valorEmpenhosLiquidar;
		this.valorMaterialRecebido = valorMaterialRecebido;
		this.valorTotalEntrada = valorTotalEntrada;
		this.valorSaidaOutraUG = valorSaidaOutraUG;
		this.valorEntradaOutraUG = valorEntradaOutraUG;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE)
	@Column(name = "id_fechamento")
	public Integer getIdFechamento() {
		return idFechamento;
	}

	/**
	 * @param idFechamento a chave
	 */
	public void setIdFechamento(Integer idFechamento) {
		this.idFechamento = idFechamento;
	}

	/**
	 * @return o ano fechado
	 */
	@Column(name = "ano_fechamento", nullable = false)
	public int getAnoFechamento() {
		return anoFechamento;
	}

	/**
	 * @param anoFechamento o ano fechado
	 */
	public void setAnoFechamento(int anoFechamento) {
		this.anoFechamento = anoFechamento;
	}

	/**
	 * @return o mês fechado
	 */
	@Column(name = "mes_fechamento", nullable = false)
	public int getMesFechamento() {
		return mesFechamento;
	}

	/**
	 * @param mesFechamento o mês fechado
	 */
	public void setMesFechamento(int mesFechamento) {
		this.mesFechamento = mesFechamento;
	}

	/**
	 * @return o valor do estoque
	 */
	@Column(name = "valor_estoque", scale = 2)
	public BigDecimal getValorEstoque() {
		return valorEstoque;
	}

	/**
	 * @param valorEstoque o valor do estoque
	 */
	public void setValorEstoque(BigDecimal valorEstoque) {
		this.valorEstoque = valorEstoque;
	}

	/**
	 * @return o valor consumido
	 */
	@Column(name = "valor_consumo", scale = 2)
	public BigDecimal getValorConsumo() {
		return valorConsumo;
	}

	/**
	 * @param valorConsumo o valor consumido
	 */
	public void setValorConsumo(BigDecimal valorConsumo) {
		this.valorConsumo = valorConsumo;
	}

	/**
	 * @return o crédito recebido
	 */
	@Column(name = "valor_credito_recebido", scale = 2)
	public BigDecimal getValorCreditoRecebido() {
		return valorCreditoRecebido;
	}

	/**
	 * @param valorCreditoRecebido o crédito recebido
	 */
	public void setValorCreditoRecebido(BigDecimal valorCreditoRecebido) {
		this.valorCreditoRecebido = valorCreditoRecebido;
	}

	/**
	 * @return quando o fechamento foi feito
	 */
	@Column(name = "data_inclusao", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	public Date getDataInclusao() {
		return dataInclusao;
	}

	/**
	 * @param dataInclusao quando o fechamento foi feito
	 */
	public void setDataInclusao(Date dataInclusao) {
		this.dataInclusao = dataInclusao;
	}

	/**
	 * @return o crédito disponível
	 */
	@Column(name = "valor_credito_disponivel", scale = 2)
	public BigDecimal getValorCreditoDisponivel() {
		return valorCreditoDisponivel;
	}

	/**
	 * @param valorCreditoDisponivel o crédito disponível
	 */
	public void setValorCreditoDisponivel(BigDecimal valorCreditoDisponivel) {
		this.valorCreditoDisponivel = valorCreditoDisponivel;
	}

	/**
	 * @return o valor dos empenhos a liquidar
	 */
	@Column(name = "valor_empenhos_liquidar", scale = 2)
	public BigDecimal getValorEmpenhosLiquidar() {
		return valorEmpenhosLiquidar;
	}

	/**
	 * @param valorEmpenhosLiquidar o valor dos empenhos a liquidar
	 */
	public void setValorEmpenhosLiquidar(BigDecimal valorEmpenhosLiquidar) {
		this.valorEmpenhosLiquidar = valorEmpenhosLiquidar;
	}

	/**
	 * @return o valor do material recebido
	 */
	@Column(name = "valor_material_recebido", scale = 2)
	public BigDecimal getValorMaterialRecebido() {
		return valorMaterialRecebido;
	}

	/**
	 * @param valorMaterialRecebido o valor do material recebido
	 */
	public void setValorMaterialRecebido(BigDecimal valorMaterialRecebido) {
		this.valorMaterialRecebido = valorMaterialRecebido;
	}

	/**
	 * @return o valor total das entradas
	 */
	@Column(name = "valor_total_entrada", scale = 2)
	public BigDecimal getValorTotalEntrada() {
		return valorTotalEntrada;
	}

	/**
	 * @param valorTotalEntrada o valor total das entradas
	 */
	public void setValorTotalEntrada(BigDecimal valorTotalEntrada) {
		this.valorTotalEntrada = valorTotalEntrada;
	}

	/**
	 * @return o valor que saiu para outra unidade gestora
	 */
	@Column(name = "valor_saida_outra_ug", scale = 2)
	public BigDecimal getValorSaidaOutraUG() {
		return valorSaidaOutraUG;
	}

	/**
	 * @param valorSaidaOutraUG o valor que saiu para outra unidade gestora
	 */
	public void setValorSaidaOutraUG(BigDecimal valorSaidaOutraUG) {
		this.valorSaidaOutraUG = valorSaidaOutraUG;
	}

	/**
	 * @return o valor que entrou de outra unidade gestora
	 */
	@Column(name = "valor_entrada_outra_ug", scale = 2)
	public BigDecimal getValorEntradaOutraUG() {
		return valorEntradaOutraUG;
	}

	/**
	 * @param valorEntradaOutraUG o valor que entrou de outra unidade gestora
	 */
	public void setValorEntradaOutraUG(BigDecimal valorEntradaOutraUG) {
		this.valorEntradaOutraUG = valorEntradaOutraUG;
	}
}
