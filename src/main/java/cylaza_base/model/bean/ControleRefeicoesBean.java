package cylaza_base.model.bean;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import cylaza.model.bean.OrganizacaoMilitarBean;

/**
 * Base da contagem diária de refeições de uma organização militar. A subclasse local é a entidade
 * da tabela controle_refeicoes.
 */
@MappedSuperclass
public abstract class ControleRefeicoesBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer idControleRefeicoes;
	private Date data;
	private OrganizacaoMilitarNacional organizacaoMilitar;
	private int qtdeCafe;
	private int qtdeAlmoco;
	private int qtdeJantar;
	private int anoFechamento;
	private int mesFechamento;
	private int qtdeLanchesBordo;
	private int qtdeCeia;
	private int qtdeColacao;
	private int qtdeLanche;
	private int qtdeCafeLeito;
	private int qtdeAlmocoLeito;
	private int qtdeJantarLeito;

	/**
	 * Construtor-padrão
	 */
	public ControleRefeicoesBean() {
	}

	/**
	 * Construtor com a chave, o dia, o fechamento e todas as contagens.
	 */
	public ControleRefeicoesBean(Integer idControleRefeicoes, Date data, int qtdeCafe, int qtdeAlmoco, int qtdeJantar, int anoFechamento, int mesFechamento, int qtdeLanchesBordo, int qtdeCeia, int qtdeColacao, int qtdeLanche, int qtdeCafeLeito, int qtdeAlmocoLeito, int qtdeJantarLeito) {
		this.idControleRefeicoes = idControleRefeicoes;
		this.data = data;
		this.qtdeCafe = qtdeCafe;
		this.qtdeAlmoco = qtdeAlmoco;
		this.qtdeJantar = qtdeJantar;
		this.anoFechamento = anoFechamento;
		this.mesFechamento = mesFechamento;
		this.qtdeLanchesBordo = qtdeLanchesBordo;
		this.qtdeCeia = qtdeCeia;
		this.qtdeColacao = qtdeColacao;
		this.qtdeLanche = qtdeLanche;
		this.qtdeCafeLeito = qtdeCafeLeito;
		this.qtdeAlmocoLeito = qtdeAlmocoLeito;
		this.qtdeJantarLeito = qtdeJantarLeito;
	}

	/**
	 * @return a chave gerada
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE)
	@Column(name = "id_controle_refeicoes")
	public Integer getIdControleRefeicoes() {
		return idControleRefeicoes;
	}

	/**
	 * @param idControleRefeicoes a chave
	 */
	public void setIdControleRefeicoes(Integer idControleRefeicoes) {
		this.idControleRefeicoes = idControleRefeicoes;
	}

	/**
	 * @return o dia contado
	 */
	@Column(name = "data", nullable = false)
	@Temporal(TemporalType.DATE)
	public Date getData() {
		return data;
	}

	/**
	 * @param data o dia contado
	 */
	public void setData(Date data) {
		this.data = data;
	}

	/**
	 * @return a organização militar cujas refeições foram contadas
	 */
	@ManyToOne(targetEntity = OrganizacaoMilitarBean.class)
	@JoinColumn(name = "codigo_ug")
	public OrganizacaoMilitarNacional getOrganizacaoMilitar() {
		return organizacaoMilitar;
	}

	/**
	 * @param organizacaoMilitar a organização militar cujas refeições foram contadas
	 */
	public void setOrganizacaoMilitar(OrganizacaoMilitarNacional organizacaoMilitar) {
		this.organizacaoMilitar = organizacaoMilitar;
	}

	/**
	 * @return a quantidade de cafés
	 */
	@Column(name = "qtde_cafe", nullable = false)
	public int getQtdeCafe() {
		return qtdeCafe;
	}

	/**
	 * @param qtdeCafe a quantidade de cafés
	 */
	public void setQtdeCafe(int qtdeCafe) {
		this.qtdeCafe = qtdeCafe;
	}

	/**
	 * @return a quantidade de almoços
	 */
	@Column(name = "qtde_almoco", nullable = false)
	public int getQtdeAlmoco() {
		return qtdeAlmoco;
	}

	/**
	 * @param qtdeAlmoco a quantidade de almoços
	 */
	public void setQtdeAlmoco(int qtdeAlmoco) {
		this.qtdeAlmoco = qtdeAlmoco;
	}

	/**
	 * @return a quantidade de jantares
	 */
	@Column(name = "qtde_jantar", nullable = false)
	public int getQtdeJantar() {
		return qtdeJantar;
	}

	/**
	 * @param qtdeJantar a quantidade de jantares
	 */
	public void setQtdeJantar(int qtdeJantar) {
		this.qtdeJantar = qtdeJantar;
	}

	/**
	 * @return o ano de fechamento em que a contagem entra
	 */
	@Column(name = "ano_fechamento", nullable = false)
	public int getAnoFechamento() {
		return anoFechamento;
	}

	/**
	 * @param anoFechamento o ano de fechamento em que a contagem entra
	 */
	public void setAnoFechamento(int anoFechamento) {
		this.anoFechamento = anoFechamento;
	}

	/**
	 * @return o mês de fechamento em que a contagem entra
	 */
	@Column(name = "mes_fechamento", nullable = false)
	public int getMesFechamento() {
		return mesFechamento;
	}

	/**
	 * @param mesFechamento o mês de fechamento em que a contagem entra
	 */
	public void setMesFechamento(int mesFechamento) {
		this.mesFechamento = mesFechamento;
	}

	/**
	 * @return a quantidade de lanches de bordo
	 */
	@Column(name = "qtde_lanches_bordo", nullable = false)
	public int getQtdeLanchesBordo() {
		return qtdeLanchesBordo;
	}

	/**
	 * @param qtdeLanchesBordo a quantidade de lanches de bordo
	 */
	public void setQtdeLanchesBordo(int qtdeLanchesBordo) {
		this.qtdeLanchesBordo = qtdeLanchesBordo;
	}

	/**
	 * @return a quantidade de ceias
	 */
	@Column(name = "qtde_ceia", nullable = false)
	public int getQtdeCeia() {
		return qtdeCeia;
	}

	/**
	 * @param qtdeCeia a quantidade de ceias
	 */
	public void setQtdeCeia(int qtdeCeia) {
		this.qtdeCeia = qtdeCeia;
	}

	/**
	 * @return a quantidade de colações
	 */
	@Column(name = "qtde_colacao", nullable = false)
	public int getQtdeColacao() {
		return qtdeColacao;
	}

	/**
	 * @param qtdeColacao a quantidade de colações
	 */
	public void setQtdeColacao(int qtdeColacao) {
		this.qtdeColacao = qtdeColacao;
	}

	/**
	 * @return a quantidade de lanches
	 */
	@Column(name = "qtde_lanche", nullable = false)
	public int getQtdeLanche() {
		return qtdeLanche;
	}

	/**
	 * @param qtdeLanche a quantidade de lanches
	 */
	public void setQtdeLanche(int qtdeLanche) {
		this.qtdeLanche = qtdeLanche;
	}

	/**
	 * @return a quantidade de cafés servidos no leito
	 */
	@Column(name = "qtde_cafe_leito", nullable = false)
	public int getQtdeCafeLeito() {
		return qtdeCafeLeito;
	}

	/**
	 * @param qtdeCafeLeito a quantidade de cafés servidos no leito
	 */
	public void setQtdeCafeLeito(int qtdeCafeLeito) {
		this.qtdeCafeLeito = qtdeCafeLeito;
	}

	/**
	 * @return a quantidade de almoços servidos no leito
	 */
	@Column(name = "qtde_almoco_leito", nullable = false)
	public int getQtdeAlmocoLeito() {
		return qtdeAlmocoLeito;
	}

	/**
	 * @param qtdeAlmocoLeito a quantidade de almoços servidos no leito
	 */
	public void setQtdeAlmocoLeito(int qtdeAlmocoLeito) {
		this.qtdeAlmocoLeito = qtdeAlmocoLeito;
	}

	/**
	 * @return a quantidade de jantares servidos no leito
	 */
	@Column(name = "qtde_jantar_leito", nullable = false)
	public int getQtdeJantarLeito() {
		return qtdeJantarLeito;
	}

	/**
	 * @param qtdeJantarLeito a quantidade de jantares servidos no leito
	 */
	public void setQtdeJantarLeito(int qtdeJantarLeito) {
		this.qtdeJantarLeito = qtdeJantarLeito;
	}
}
