/*
 * Exercises the empenho entity and its product lines against the persistence unit. Each test
 * stores a fresh copy of the example empenho through the shared helper, changes it in one
 * committed transaction and reads it back in another. The tests cover the parent link, lookup of a
 * line by product and packaging keys, receiving and returning quantities, the received flag,
 * removal of lines and the failed commit of a stale copy.
 */
package cylaza.model.bean;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;

import javax.persistence.EntityManager;
import javax.persistence.RollbackException;

import org.junit.jupiter.api.Test;

import cylaza.Unidade;

class EmpenhoTest {

	/**
	 * Returns the first line whose product name matches, or null when none does.
	 */
	private static EmpenhoProdutoBean linha(EmpenhoBean empenho, String produto) {
		for (EmpenhoProduto linha : empenho.getEmpenhoProdutos())
			if (linha.getProduto().getProduto().equals(produto))
				return (EmpenhoProdutoBean) linha;
		return null;
	}

	@Test
	void empenhoComPaiVoltaELinhaEAchadaPorProdutoEEmbalagem() {
		String pai = Unidade.empenho().getNumeroEmpenho();
		String filho = Unidade.empenho().getNumeroEmpenho();
		Unidade.gravar(em -> {
			// The parent is set in a transaction of its own, so the next one reads the link from
			// the database.
			em.find(EmpenhoBean.class, filho).setEmpenho(em.find(EmpenhoBean.class, pai));
			return null;
		});
		Unidade.gravar(em -> {
			EmpenhoBean empenho = em.find(EmpenhoBean.class, filho);
			assertEquals(pai, empenho.getEmpenho().getNumeroEmpenho());
			assertEquals(2, empenho.getEmpenhoProdutos().size());
			EmpenhoProdutoBean arroz = linha(empenho, "Arroz");
			Long idArroz = arroz.getProduto().getId();
			Integer idCaixa = arroz.getEmbalagem().getIdEmbalagem();
			assertTrue(empenho.contemProdutoEmbalagem(idArroz, idCaixa));
			// assertSame shows the lookup returns the very instance held in the empenho's
			// collection.
			assertSame(arroz, empenho.getItemEmpenho(idArroz, idCaixa));
			assertSame(empenho, arroz.getEmpenho());
			return null;
		});
	}

	@Test
	void receberEDevolverMovemOSaldoDaLinha() {
		String numero = Unidade.empenho().getNumeroEmpenho();
		Unidade.gravar(em -> {
			linha(em.find(EmpenhoBean.class, numero), "Arroz").receber(new BigDecimal("4.00"));
			return null;
		});
		EmpenhoProdutoBean arroz = Unidade.gravar(em -> linha(em.find(EmpenhoBean.class, numero), "Arroz"));
		// The line starts at 10.00, and receiving 4.00 leaves 6.00. The asserted totals fit a
		// price of 60, since 10 × 60 = 600 and 6 × 60 = 360.
		assertEquals(new BigDecimal("6.00"), arroz.getQtdeSaldo());
		assertEquals(new BigDecimal("600.0000"), arroz.getTotalEmpenhado());
		assertEquals(new BigDecimal("360.0000"), arroz.getTotalSaldo());
		assertEquals("10,00", arroz.getQtdeRecebidaFormatada());
		assertEquals("6,00", arroz.getQtdeSaldoFormatado());
		assertEquals("Arroz - Caixa / 12,000 / kg", arroz.getDescricao());
		assertFalse(arroz.recebido());
		// devolver runs on the copy returned after commit and adds the 4.00 back, giving 10.00
		// again. Nothing is stored here.
		arroz.devolver(new BigDecimal("4.00"));
		assertEquals(new BigDecimal("10.00"), arroz.getQtdeSaldo());
	}

	@Test
	void parProdutoEmbalagemQueOEmpenhoNaoTem() {
		String numero = Unidade.empenho().getNumeroEmpenho();
		Unidade.gravar(em -> {
			EmpenhoBean empenho = em.find(EmpenhoBean.class, numero);
			EmpenhoProdutoBean arroz = linha(empenho, "Arroz");
			Integer outraEmbalagem = Unidade.embalagem(em, "Fardo", "30").getIdEmbalagem();
			assertFalse(empenho.contemProdutoEmbalagem(arroz.getProduto().getId(), outraEmbalagem));
			assertNull(empenho.getItemEmpenho(arroz.getProduto().getId(), outraEmbalagem));
			return null;
		});
	}

	@Test
	void recebidoSoComSaldoZero() {
		// Built in memory with no empenho and a balance of 10.00. After 9.60 is received, 0.40 is
		// left and recebido is false; after 0.40 more the balance is zero and it turns true.
		EmpenhoProdutoBean linha = new EmpenhoProdutoBean(null, BigDecimal.ONE, new BigDecimal("10.00"),
				new BigDecimal("10.00"));
		linha.receber(new BigDecimal("9.60"));
		assertFalse(linha.recebido());
		linha.receber(new BigDecimal("0.40"));
		assertTrue(linha.recebido());
	}

	@Test
	void linhaAcrescentadaERetiradaNaMesmaSessaoEApagada() {
		String numero = Unidade.empenho().getNumeroEmpenho();
		Unidade.gravar(em -> {
			EmpenhoBean empenho = em.find(EmpenhoBean.class, numero);
			EmpenhoProdutoBean arroz = linha(empenho, "Arroz");
			EmpenhoProdutoBean nova = new EmpenhoProdutoBean(null, BigDecimal.ONE, BigDecimal.ONE, BigDecimal.ONE,
					arroz.getProduto());
			nova.setEmbalagem(Unidade.embalagem(em, "Fardo", "30"));
			empenho.addEmpenhoProduto(nova);
			assertTrue(empenho.getEmpenhoProdutos().contains(nova));
			// The flush writes the new line before it is taken out of the collection.
			em.flush();
			assertTrue(empenho.getEmpenhoProdutos().remove(nova));
			assertTrue(empenho.getEmpenhoProdutos().remove(arroz));
			return null;
		});
		EmpenhoBean relido = Unidade.gravar(em -> em.find(EmpenhoBean.class, numero));
		// Both the flushed new line and the original Arroz line are gone after commit, so only
		// Feijão is left.
		assertEquals(1, relido.getEmpenhoProdutos().size());
		assertEquals("Feijão", relido.getEmpenhoProdutos().iterator().next().getProduto().getProduto());
	}

	@Test
	void copiaVelhaNaoSobrescreveOEmpenho() {
		String numero = Unidade.empenho().getNumeroEmpenho();
		EntityManager velho = Unidade.EMF.createEntityManager();
		EmpenhoBean copia = velho.find(EmpenhoBean.class, numero);
		Unidade.gravar(em -> {
			em.find(EmpenhoBean.class, numero).setValorEmpenho(new BigDecimal("1300.00"));
			return null;
		});
		velho.getTransaction().begin();
		copia.setValorEmpenho(new BigDecimal("1400.00"));
		// The stale copy's change to 1400.00 fails to commit with RollbackException, so the
		// 1300.00 committed first stays.
		assertThrows(RollbackException.class, () -> velho.getTransaction().commit());
		velho.close();
		assertEquals(new BigDecimal("1300.00"), Unidade.gravar(em -> em.find(EmpenhoBean.class, numero)).getValorEmpenho());
	}
}
