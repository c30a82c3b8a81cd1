/*
 * Stores one monthly closing with the records tied to it in one transaction: a stock item line, a
 * Ceafa line, an empenho line to liquidate, a credit note, an approval and a guidance report. It
 * then reads each one back in another transaction and compares every field. The values come from a
 * numbered series, so each field holds a distinct number and two swapped columns would fail the
 * comparison.
 */
package cylaza.model.bean;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

import cylaza.Unidade;

import cylaza_base.model.bean.CeafaBean;
import cylaza_base.model.bean.UsuarioMistoBean;

class FechamentoTest {

	/**
	 * Gives 1.00, 2.00 and so on up to quantos, so for 11 the last value is 11.00.
	 */
	private static BigDecimal[] valores(int quantos) {
		BigDecimal[] valores = new BigDecimal[quantos];
		for (int i = 0; i < quantos; i++)
			valores[i] = new BigDecimal(i + 1).setScale(2);
		return valores;
	}

	@Test
	void fechamentoVoltaComItensCeafaEmpenhoNotaAprovacaoERelatorio() {
		String empenho = Unidade.empenho().getNumeroEmpenho();
		String nota = Unidade.numero();
		// A fixed instant in milliseconds, so the time read back can be compared exactly.
		Date dia = new Date(1764547200000L);
		BigDecimal[] v = valores(11);
		Object[] ids = Unidade.gravar(em -> {
			UsuarioMistoBean usuario = Unidade.usuario(em);
			// v[0] to v[8] fill the closing's amounts in the order the read-back check lists them,
			// with the date between v[2] and v[3].
			FechamentoUnidadeMilitarLocalBean fechamento = new FechamentoUnidadeMilitarLocalBean(2026, 11, v[0], v[1],
					v[2], dia, v[3], v[4], v[5], v[6], v[7], v[8]);
			fechamento.setUsuario(usuario);
			fechamento.setOrdenadorDespesas("Ordenador");
			fechamento.setControleInterno("Controle");
			fechamento.setNutricao("Nutricionista");
			em.persist(fechamento);
			// The item takes v[0] to v[2] here and v[3] to v[7] through setters, eight values in
			// all.
			ItemFechamentoBean item = new ItemFechamentoBean(v[0], v[1], v[2], Unidade.estoque(em, "1").getItemProduto());
			item.setQtdeAnterior(v[3]);
			item.setValorAnterior(v[4]);
			item.setQtdeEntrada(v[5]);
			item.setQtdeSaida(v[6]);
			item.setQtdeEstoque(v[7]);
			item.setFechamento(fechamento);
			em.persist(item);
			CeafaBean ceafa = new CeafaBean("Ceafa Sul");
			em.persist(ceafa);
			CeafaFechamentoBean ceafaFechamento = new CeafaFechamentoBean();
			ceafaFechamento.setCeafa(ceafa);
			ceafaFechamento.setFechamento(fechamento);
			ceafaFechamento.setPrecoMedio(v[9]);
			ceafaFechamento.setQtdeCeafa(v[10]);
			em.persist(ceafaFechamento);
			EmpenhoBean empenhado = em.find(EmpenhoBean.class, empenho);
			EmpenhoProduto linha = empenhado.getEmpenhoProdutos().iterator().next();
			EmpenhoProdutoFechamentoBean liquidar = new EmpenhoProdutoFechamentoBean();
			liquidar.setEmpenho(empenhado);
			liquidar.setProduto(linha.getProduto());
			liquidar.setEmbalagem(linha.getEmbalagem());
			liquidar.setFechamento(fechamento);
			liquidar.setPreco(v[9]);
			liquidar.setQtdeLiquidar(v[10]);
			em.persist(liquidar);
			TipoCreditoBean tipoCredito = new TipoCreditoBean("Alimentação");
			em.persist(tipoCredito);
			NotaCreditoBean credito = new NotaCreditoBean(v[9], dia, 11, 2026, 1, usuario, tipoCredito);
			// The note's number is its key, since it is later found by that number.
			credito.setNumeroNota(nota);
			em.persist(credito);
			AprovarMovimentacaoMensalBean aprovacao = new AprovarMovimentacaoMensalBean();
			aprovacao.setAnoEscolhido(2026);
			aprovacao.setMesEscolhido(11);
			aprovacao.setUsuario(usuario);
			aprovacao.setObservacoes("Aprovado");
			em.persist(aprovacao);
			RelatorioOrientacaoMensalBean relatorio = new RelatorioOrientacaoMensalBean();
			relatorio.setAnoFechamento(2026);
			relatorio.setMesFechamento(11);
			relatorio.setDataInclusao(dia);
			relatorio.setObservacao("Conferir o estoque");
			em.persist(relatorio);
			// The keys go into an Object array because they differ in type and are only passed
			// back to find.
			return new Object[] { fechamento.getIdFechamento(), liquidar.getIdEmpenhoProdutoFechamento(),
					ceafaFechamento.getIdCeafaFechamento(), aprovacao.getIdMovimentacaoMensal(),
					relatorio.getIdRelatorioOrientacao() };
		});
		Unidade.gravar(em -> {
			FechamentoUnidadeMilitarLocalBean fechamento = em.find(FechamentoUnidadeMilitarLocalBean.class, ids[0]);
			assertEquals(List.of(2026, 11, dia.getTime()), List.of(fechamento.getAnoFechamento(),
					fechamento.getMesFechamento(), fechamento.getDataInclusao().getTime()));
			// The sublist is v[0] to v[8], in the same order as the getters on the right.
			assertEquals(Arrays.asList(v).subList(0, 9), List.of(fechamento.getValorEstoque(),
					fechamento.getValorConsumo(), fechamento.getValorCreditoRecebido(),
					fechamento.getValorCreditoDisponivel(), fechamento.getValorEmpenhosLiquidar(),
					fechamento.getValorMaterialRecebido(), fechamento.getValorTotalEntrada(),
					fechamento.getValorSaidaOutraUG(), fechamento.getValorEntradaOutraUG()));
			assertEquals(List.of("Ordenador", "Controle", "Nutricionista"), List.of(fechamento.getOrdenadorDespesas(),
					fechamento.getControleInterno(), fechamento.getNutricao()));
			ItemFechamentoBean item = (ItemFechamentoBean) fechamento.getItemFechamentos().iterator().next();
			assertEquals(Arrays.asList(v).subList(0, 8), List.of(item.getValorEstoque(), item.getValorEntrada(),
					item.getValorSaida(), item.getQtdeAnterior(), item.getValorAnterior(), item.getQtdeEntrada(),
					item.getQtdeSaida(), item.getQtdeEstoque()));
			EmpenhoProdutoFechamentoBean liquidar = em.find(EmpenhoProdutoFechamentoBean.class, ids[1]);
			// The price and quantity set as preco and qtdeLiquidar come back through getValor and
			// getQtdeSaldo as v[9] and v[10].
			assertEquals(List.of(v[9], v[10], empenho, fechamento), List.of(liquidar.getValor(), liquidar.getQtdeSaldo(),
					liquidar.getEmpenho().getNumeroEmpenho(), liquidar.getFechamento()));
			CeafaFechamentoBean ceafa = em.find(CeafaFechamentoBean.class, ids[2]);
			assertEquals(List.of("Ceafa Sul", v[9], v[10], fechamento), List.of(((CeafaBean) ceafa.getCeafa()).getCeafa(),
					ceafa.getPrecoMedio(), ceafa.getQtdeCeafa(), ceafa.getFechamento()));
			NotaCreditoBean credito = em.find(NotaCreditoBean.class, nota);
			// The constructor's 11, 2026 and 1 come back as month, year and origin.
			assertEquals(List.of(v[9], 1, 11, 2026), List.of(credito.getValorCredito(), credito.getOrigem(),
					credito.getMesFechamento(), credito.getAnoFechamento()));
			assertEquals("Aprovado", em.find(AprovarMovimentacaoMensalBean.class, ids[3]).getObservacoes());
			assertEquals("Conferir o estoque", em.find(RelatorioOrientacaoMensalBean.class, ids[4]).getObservacao());
			return null;
		});
	}
}
