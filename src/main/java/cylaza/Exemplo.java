package cylaza;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import cylaza.model.bean.EmbalagemBean;
import cylaza.model.bean.EmpenhoBean;
import cylaza.model.bean.EmpenhoProduto;
import cylaza.model.bean.EmpenhoProdutoBean;
import cylaza.model.bean.FornecedorBean;
import cylaza.model.bean.ModalidadeLicitacaoBean;
import cylaza.model.bean.TipoCreditoBean;
import cylaza.model.bean.TipoEmpenhoBean;
import cylaza.model.bean.insumo.ProdutoLocalBean;

import cylaza_base.model.bean.UnidadeMedidaBean;
import cylaza_base.model.bean.UsuarioMistoBean;

/**
 * Exemplo curto: abre a unidade de persistência "cylaza", grava um empenho com duas linhas de
 * produto e o relê num EntityManager novo, mostrando cada linha.
 */
public final class Exemplo {

	private Exemplo() {
	}

	/**
	 * Grava um empenho de exemplo e mostra a descrição, o total empenhado e o saldo de cada linha.
	 *
	 * @param args não usados
	 */
	public static void main(String[] args) {
		EntityManagerFactory emf = Persistence.createEntityManagerFactory("cylaza");
		try {
			String numero = gravarEmpenho(emf, "2026NE000001").getNumeroEmpenho();
			EntityManager em = emf.createEntityManager();
			for (EmpenhoProduto item : em.find(EmpenhoBean.class, numero).getEmpenhoProdutos()) {
				EmpenhoProdutoBean linha = (EmpenhoProdutoBean) item;
				System.out.println(linha.getDescricao() + " | total empenhado " + linha.getTotalEmpenhado()
						+ " | saldo " + linha.getQtdeSaldoFormatado());
			}
			em.close();
		} finally {
			emf.close();
		}
	}

	/**
	 * Grava, numa transação, um empenho com duas linhas (arroz e feijão em caixas de 12 kg) e tudo
	 * de que ele precisa: usuário, tipo de empenho, modalidade de licitação, fornecedor, tipo de
	 * crédito, unidade de medida, embalagem e os dois produtos.
	 *
	 * @param emf a unidade de persistência
	 * @param numero o número do novo empenho
	 * @return o empenho gravado
	 */
	public static EmpenhoBean gravarEmpenho(EntityManagerFactory emf, String numero) {
		EntityManager em = emf.createEntityManager();
		em.getTransaction().begin();
		UsuarioMistoBean usuario = new UsuarioMistoBean("Almoxarife");
		UnidadeMedidaBean quilo = new UnidadeMedidaBean("kg");
		EmbalagemBean caixa = new EmbalagemBean("Caixa", new BigDecimal("12.000"), usuario, quilo);
		ProdutoLocalBean arroz = new ProdutoLocalBean("Arroz");
		ProdutoLocalBean feijao = new ProdutoLocalBean("Feijão");
		TipoEmpenhoBean tipoEmpenho = new TipoEmpenhoBean("Ordinário");
		ModalidadeLicitacaoBean modalidade = new ModalidadeLicitacaoBean("Pregão");
		FornecedorBean fornecedor = new FornecedorBean("Cerealista Sul");
		TipoCreditoBean tipoCredito = new TipoCreditoBean("Alimentação");
		for (Object novo : new Object[] { usuario, quilo, caixa, arroz, feijao, tipoEmpenho, modalidade,
				fornecedor, tipoCredito }) {
			em.persist(novo);
		}

		EmpenhoBean empenho = new EmpenhoBean();
		empenho.setNumeroEmpenho(numero);
		empenho.setDataInclusao(new Date());
		empenho.setDataEmissao(new Date());
		empenho.setMesFechamento(12);
		empenho.setAnoFechamento(2026);
		empenho.setValorEmpenho(new BigDecimal("1200.00"));
		empenho.setUsuario(usuario);
		empenho.setTipoEmpenho(tipoEmpenho);
		empenho.setModalidadeLicitacao(modalidade);
		empenho.setFornecedor(fornecedor);
		empenho.setTipoCredito(tipoCredito);
		empenho.addEmpenhoProduto(linha(arroz, caixa, "60.00", "10.00"));
		empenho.addEmpenhoProduto(linha(feijao, caixa, "90.00", "6.00"));
		em.persist(empenho);
		em.getTransaction().commit();
		em.close();
		return empenho;
	}

	private static EmpenhoProdutoBean linha(ProdutoLocalBean produto, EmbalagemBean embalagem,
			String valor, String quantidade) {
		BigDecimal qtde = new BigDecimal(quantidade);
		EmpenhoProdutoBean linha = new EmpenhoProdutoBean(null, new BigDecimal(valor), qtde, qtde, produto);
		linha.setEmbalagem(embalagem);
		return linha;
	}
}
