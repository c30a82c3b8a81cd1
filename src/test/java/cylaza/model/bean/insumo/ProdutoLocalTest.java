/*
 * Tests ProdutoLocalBean with its nutrients, packaging items and stock entries across several
 * gravar calls. It also covers the average cost when there are no items or only zero-priced ones,
 * and the rejection of a repeated barcode. produto() stores an "Arroz" with a 250 portion,
 * conversion factor 1 and the given nutrients, and returns its id.
 */
package cylaza.model.bean.insumo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.PersistenceException;

import org.junit.jupiter.api.Test;

import cylaza.Unidade;
import cylaza.model.bean.EmbalagemBean;
import cylaza.model.bean.ItemEstoque;
import cylaza.model.bean.ItemEstoqueBean;

import cylaza_base.model.bean.ProdutoNutriente;
import cylaza_base.model.bean.ProdutoNutrienteBean;
import cylaza_base.model.bean.TipoInsumo;

class ProdutoLocalTest {

	private static Long produto(String... nutrientes) {
		return Unidade.gravar(em -> {
			ProdutoLocalBean produto = new ProdutoLocalBean("Arroz");
			produto.setPorcao(new BigDecimal("250"));
			produto.setFatorConversaoQuilo(BigDecimal.ONE);
			for (String nutriente : nutrientes)
				produto.getProdutoNutrientes().add(new ProdutoNutrienteBean(nutriente));
			em.persist(produto);
			return produto.getId();
		});
	}

	/**
	 * Returns 0 for equal values whatever their scale, for example "2" against 2.00, where
	 * assertEquals on BigDecimal would fail.
	 */
	private static int compara(String esperado, BigDecimal valor) {
		return new BigDecimal(esperado).compareTo(valor);
	}

	@Test
	void produtoVoltaComNutrientesItensEEstoque() {
		Long id = produto("Proteína", "Carboidrato", "Lipídio");
		Unidade.gravar(em -> {
			ProdutoLocalBean produto = em.find(ProdutoLocalBean.class, id);
			EmbalagemBean fardo = Unidade.embalagem(em, "Fardo", "12");
			// Builds three items: a Fardo of factor 12 at 24.00, a Pacote of factor 0.125 at 0.75,
			// and a second Fardo at 0.00. Only the first of these receives stock entries.
			ItemProdutoBean item = Unidade.item(em, produto, fardo, "24.00");
			Unidade.item(em, produto, Unidade.embalagem(em, "Pacote", "0.125"), "0.75");
			Unidade.item(em, produto, fardo, "0.00");
			em.persist(new ItemEstoqueBean(new BigDecimal("3.00"), new Date(), BigDecimal.TEN, Unidade.usuario(em), item));
			em.persist(new ItemEstoqueBean(new BigDecimal("2.50"), new Date(), BigDecimal.TEN, Unidade.usuario(em), item));
			// Index 0 here is not the first name that was given. The later assertion leaves
			// Lipídio and Proteína, so the reloaded list is in name order and Carboidrato is the
			// one removed.
			produto.getProdutoNutrientes().remove(0);
			return null;
		});
		Unidade.gravar(em -> {
			ProdutoLocalBean produto = em.find(ProdutoLocalBean.class, id);
			List<String> nutrientes = new ArrayList<String>();
			for (ProdutoNutriente nutriente : produto.getProdutoNutrientes())
				nutrientes.add(((ProdutoNutrienteBean) nutriente).getNutriente());
			assertEquals(List.of("Lipídio", "Proteína"), nutrientes);
			// The expected 4 matches averaging the per-unit prices 24.00 / 12 = 2 and 0.75 / 0.125
			// = 6 with the 0.00 item left out. A 250 portion with factor 1 gives 0.25.
			assertEquals(0, compara("4", produto.getCustoUnitarioMedio()));
			assertEquals(0, compara("0.25", produto.calculaPesoEmQuilosDeUmaPorcao()));
			assertEquals(TipoInsumo.PRODUTO, produto.getTipoInsumo());
			ItemProdutoBean item = null;
			// Picks the one item with stock entries, the 24.00 Fardo. Its unit price is 24.00 / 12
			// = 2, and its stock is 3.00 + 2.50 = 5.50.
			for (ItemProduto cada : produto.getItemProdutos())
				if (!((ItemProdutoBean) cada).getItemEstoques().isEmpty())
					item = (ItemProdutoBean) cada;
			assertEquals(0, compara("2", item.getPrecoUnitario()));
			assertEquals(0, compara("5.50", item.getQuantidadeItensEstoque()));
			assertEquals("Arroz - Fardo / 12,000 / kg", item.getDescricao());
			assertEquals("Fardo / 12,000 / kg", ((EmbalagemBean) item.getEmbalagem()).getEmbalagemCompleta());
			for (ItemEstoque estoque : item.getItemEstoques()) {
				ItemEstoqueBean linha = (ItemEstoqueBean) estoque;
				// intQtdeEstoque is the truncated quantity (3.00 → 3, 2.50 → 2). qtdItemEstoque is
				// the quantity times the embalagem factor 12, for example 2.50 → 30.
				assertEquals(linha.getQtdeEstoque().intValue(), linha.getIntQtdeEstoque());
				assertEquals(0, linha.getQtdeEstoque().multiply(new BigDecimal(12)).compareTo(linha.getQtdItemEstoque()));
			}
			// The rename is made on the found entity with no persist or merge. The next gravar
			// expects getDescricao to return the new name.
			produto.setProduto("Arroz parboilizado");
			return null;
		});
		assertEquals("Arroz parboilizado", Unidade.gravar(em -> em.find(ProdutoLocalBean.class, id)).getDescricao());
	}

	@Test
	void custoUnitarioMedioSemItensOuTodosAZero() {
		Long id = produto();
		// With no items the average is 0.00 at scale two, while with only a zero-priced item it is
		// BigDecimal.ZERO at scale zero. assertEquals tells these apart because BigDecimal.equals
		// compares scale.
		assertEquals(new BigDecimal("0.00"), Unidade.gravar(em -> em.find(ProdutoLocalBean.class, id)).getCustoUnitarioMedio());
		Unidade.gravar(em -> {
			ProdutoLocalBean produto = em.find(ProdutoLocalBean.class, id);
			Unidade.item(em, produto, Unidade.embalagem(em, "Fardo", "12"), "0.00");
			return null;
		});
		assertEquals(BigDecimal.ZERO, Unidade.gravar(em -> em.find(ProdutoLocalBean.class, id)).getCustoUnitarioMedio());
	}

	@Test
	void codigoDeBarrasRepetidoERecusado() {
		Long id = produto();
		String codigo = Unidade.gravar(em -> Unidade.item(em, em.find(ProdutoLocalBean.class, id),
				Unidade.embalagem(em, "Fardo", "12"), "1.00").getCodigoBarras());
		// A second item of the same product given the first item's barcode must make gravar throw
		// PersistenceException, so a barcode cannot repeat across items.
		assertThrows(PersistenceException.class, () -> Unidade.gravar(em -> {
			ItemProdutoBean item = Unidade.item(em, em.find(ProdutoLocalBean.class, id),
					Unidade.embalagem(em, "Fardo", "12"), "1.00");
			item.setCodigoBarras(codigo);
			return null;
		}));
	}
}
