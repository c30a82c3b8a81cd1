/*
 * Tests the entrada entity with its items and estornos. A private helper stores an entrada of two
 * items, optionally tied to an empenho, and each test reads it back in a separate transaction. The
 * tests check the total and its formatted text, the fields taken from the empenho, the defaults
 * shown without one, how estorno lines attach to the items and are cleared, and that item equality
 * depends on the stock row.
 */
package cylaza.model.bean;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashSet;

import org.junit.jupiter.api.Test;

import cylaza.Unidade;
import cylaza.model.bean.insumo.ItemProdutoBean;

class EntradaTest {

	/**
	 * Stores an entrada of 3 × 60.00 and 2 × 1.25; with an empenho, its supplier goes on the
	 * entrada and one of its lines on the first item.
	 */
	private static Integer entrada(String numeroEmpenho) {
		return Unidade.gravar(em -> {
			// Unidade.numero gives a key no other test uses, so repeated calls don't collide.
			OrganizacaoMilitarBean om = new OrganizacaoMilitarBean(Unidade.numero(), "Base Naval");
			em.persist(om);
			EmpenhoBean empenho = numeroEmpenho == null ? null : em.find(EmpenhoBean.class, numeroEmpenho);
			EntradaBean entrada = new EntradaBean(new Date(), "NF-1", 12, 2026, Unidade.usuario(em), om, empenho,
					new HashSet<ItemEntrada>());
			ItemEntradaBean primeiro = new ItemEntradaBean(new Date(), new BigDecimal("3.00"), new BigDecimal("60.00"),
					Unidade.usuario(em), Unidade.estoque(em, "3"), entrada, null);
			if (empenho != null) {
				entrada.setFornecedor(empenho.getFornecedor());
				// The first line the empenho's set yields is linked, and the checks don't depend
				// on which one it is.
				primeiro.setItemEmpenho(empenho.getEmpenhoProdutos().iterator().next());
			}
			entrada.getItemEntradas().add(primeiro);
			entrada.getItemEntradas().add(new ItemEntradaBean(new Date(), new BigDecimal("2.00"),
					new BigDecimal("1.25"), Unidade.usuario(em), Unidade.estoque(em, "2"), entrada, null));
			// The items are not persisted separately, yet the read-back finds both through the
			// entrada.
			em.persist(entrada);
			return entrada.getIdEntrada();
		});
	}

	@Test
	void entradaVoltaComItensTotalFornecedorEEmpenho() throws Exception {
		String numero = Unidade.empenho().getNumeroEmpenho();
		EntradaBean entrada = Unidade.gravar(em -> em.find(EntradaBean.class, entrada(numero)));
		assertEquals(2, entrada.getItemEntradas().size());
		// 3 × 60.00 + 2 × 1.25 = 180.00 + 2.50 = 182.50. compareTo is used because it ignores
		// scale, unlike equals.
		assertEquals(0, new BigDecimal("182.50").compareTo(entrada.getTotal()));
		assertEquals("182,50", entrada.getTotalFormatado());
		assertEquals("Cerealista Sul", entrada.getNomeFornecedor());
		assertEquals(numero, entrada.getNumeroEmpenho());
		assertEquals("Base Naval", ((OrganizacaoMilitarBean) entrada.getOrganizacaoMilitar()).getNome());
	}

	@Test
	void estornoFicaNosItensESaiComSuasLinhas() {
		Integer idEntrada = entrada(null);
		Integer idEstorno = Unidade.gravar(em -> {
			EntradaBean entrada = em.find(EntradaBean.class, idEntrada);
			EstornoEntradaBean estorno = new EstornoEntradaBean(new Date(), Unidade.usuario(em), entrada,
					new HashSet<ItemEstornoEntrada>());
			for (ItemEntrada item : entrada.getItemEntradas())
				estorno.getItemEstornoEntradas().add(new ItemEstornoEntradaBean(new Date(), BigDecimal.ONE, null, item, estorno));
			em.persist(estorno);
			return estorno.getIdEstornoEntrada();
		});
		Unidade.gravar(em -> {
			for (ItemEntrada item : em.find(EntradaBean.class, idEntrada).getItemEntradas()) {
				assertEquals(1, item.getItemEstornoEntradas().size());
				assertEquals(item, item.getItemEstornoEntradas().iterator().next().getItemEntrada());
			}
			// Only the estorno is removed, and the next transaction checks that every item's
			// estorno list is empty.
			em.remove(em.find(EstornoEntradaBean.class, idEstorno));
			return null;
		});
		Unidade.gravar(em -> {
			for (ItemEntrada item : em.find(EntradaBean.class, idEntrada).getItemEntradas())
				assertTrue(item.getItemEstornoEntradas().isEmpty());
			return null;
		});
	}

	@Test
	void duasEntradasComODocumentoPadraoSemFornecedorNemEmpenho() {
		Integer primeira = entrada(null);
		// Both entradas share the document number NF-1 and still store. Without an empenho, the
		// getters give the default document name, a fixed supplier label and an empty empenho
		// number.
		EntradaBean segunda = Unidade.gravar(em -> em.find(EntradaBean.class, entrada(null)));
		assertNotNull(Unidade.gravar(em -> em.find(EntradaBean.class, primeira)));
		assertEquals("Nota Fiscal", segunda.getNomeDocumento());
		assertEquals("Outra Unidade Gestora - Nota Fiscal", segunda.getNomeFornecedor());
		assertEquals("", segunda.getNumeroEmpenho());
	}

	@Test
	void itensIguaisSoNaMesmaLinhaDeEstoque() {
		ItemProdutoBean produto = new ItemProdutoBean();
		produto.setIdItemProduto(1);
		// Two stock rows on the same product that differ only in date: equal items need the same
		// stock row, not just the same product.
		ItemEstoqueBean estoque = new ItemEstoqueBean(BigDecimal.ONE, new Date(1000), BigDecimal.ONE, null, produto);
		ItemEstoqueBean outro = new ItemEstoqueBean(BigDecimal.ONE, new Date(2000), BigDecimal.ONE, null, produto);
		Date dia = new Date();
		ItemEntradaBean item = new ItemEntradaBean(dia, BigDecimal.ONE, BigDecimal.TEN, null, estoque, null, null);
		assertEquals(item, new ItemEntradaBean(dia, BigDecimal.ONE, BigDecimal.TEN, null, estoque, null, null));
		assertNotEquals(item, new ItemEntradaBean(dia, BigDecimal.ONE, BigDecimal.TEN, null, outro, null, null));
	}
}
