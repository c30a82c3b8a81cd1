/*
 * Tests that a stored saída keeps its lines, totals, formatting, origin key and meal, and that
 * estornos attach to each line. The helper saida() writes a fixed two-line saída through
 * Unidade.gravar and returns its id. Each test then reads that saída back through further gravar
 * calls, and linha picks one of its lines by quantity.
 */
package cylaza.model.bean;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;

import org.junit.jupiter.api.Test;

import cylaza.Unidade;

import cylaza_base.model.bean.UsuarioMistoBean;

class SaidaTest {

	/** Stores a saída for lunch from stock, with lines of 1.25 × 2.1237 and 1.50 × 2.1235. */
	private static Integer saida() {
		return Unidade.gravar(em -> {
			UsuarioMistoBean usuario = Unidade.usuario(em);
			SetorBean setor = new SetorBean("Rancho", usuario);
			em.persist(setor);
			TipoRefeicaoBean almoco = new TipoRefeicaoBean();
			almoco.setDescricao("Almoço");
			em.persist(almoco);
			SaidaBean saida = new SaidaBean(new Date(), 12, 2026, usuario, setor, new HashSet<ItemSaida>());
			saida.setRefeicao(almoco);
			saida.setOrigem(1);
			// Each line points back to the saída and is added to the saída's own set, so
			// persisting the saída stores it together with both lines.
			for (String[] linha : new String[][] { { "1.25", "2.1237" }, { "1.50", "2.1235" } })
				saida.getItemSaidas().add(new ItemSaidaBean(new Date(), new BigDecimal(linha[0]),
						new BigDecimal(linha[1]), usuario, Unidade.estoque(em, "10"), saida, null));
			em.persist(saida);
			return saida.getIdSaida();
		});
	}

	/**
	 * Compares with compareTo so scale is ignored, and "1.50" matches a stored 1.5 as well as
	 * 1.50. Returns null when no line has that quantity, so the calling assertion would then fail
	 * with a NullPointerException.
	 */
	private static ItemSaidaBean linha(SaidaBean saida, String quantidade) {
		for (ItemSaida item : saida.getItemSaidas())
			if (item.getQuantidade().compareTo(new BigDecimal(quantidade)) == 0)
				return (ItemSaidaBean) item;
		return null;
	}

	@Test
	void saidaVoltaComItensEValorArredondado() {
		SaidaBean saida = Unidade.gravar(em -> em.find(SaidaBean.class, saida()));
		// Expected values: 1.25 × 2.1237 = 2.654625 → 2.6546 and 1.50 × 2.1235 = 3.18525 → 3.1853,
		// rounded half up to four places. Their sum is 5.8399, shown with two places as 5,84.
		assertEquals(new BigDecimal("5.8399"), saida.getValor());
		assertEquals("5,84", saida.getValorFormatado());
		assertEquals(new BigDecimal("2.6546"), linha(saida, "1.25").getTotal());
		assertEquals(new BigDecimal("3.1853"), linha(saida, "1.50").getTotal());
		assertEquals("1,25", linha(saida, "1.25").getQuantidadeFormatada());
		// saida() set origem to 1, which maps to the estoque key.
		assertEquals("baixa_material_origem_estoque", saida.getChaveDescricaoOrigem());
		assertEquals("Almoço", saida.getRefeicao().getDescricao());
	}

	@Test
	void estornoDaSaidaFicaNosItens() {
		Integer idSaida = saida();
		Unidade.gravar(em -> {
			SaidaBean saida = em.find(SaidaBean.class, idSaida);
			EstornoSaidaBean estorno = new EstornoSaidaBean(new Date(), Unidade.usuario(em), saida,
					new HashSet<ItemEstornoSaida>());
			// Adds one estorno line of quantity one for each saída line, each pointing at its item
			// and at the estorno.
			for (ItemSaida item : saida.getItemSaidas())
				estorno.getItemEstornoSaidas().add(new ItemEstornoSaidaBean(new Date(), BigDecimal.ONE, null, item, estorno));
			em.persist(estorno);
			return null;
		});
		// Reads the saída again in a separate gravar call, after the estorno has been persisted.
		// It checks that each line sees exactly one estorno whose getItemSaida is that same line.
		Unidade.gravar(em -> {
			for (ItemSaida item : em.find(SaidaBean.class, idSaida).getItemSaidas()) {
				ItemSaidaBean linha = (ItemSaidaBean) item;
				assertEquals(1, linha.getItemEstornoSaidas().size());
				assertEquals(linha, linha.getItemEstornoSaidas().iterator().next().getItemSaida());
			}
			return null;
		});
	}

	@Test
	void chaveDaOrigemEItensNovosDistintos() {
		SaidaBean saida = new SaidaBean();
		saida.setOrigem(0);
		assertEquals("baixa_material_origem_cardapio", saida.getChaveDescricaoOrigem());
		saida.setOrigem(1);
		assertEquals("baixa_material_origem_estoque", saida.getChaveDescricaoOrigem());
		// Two fresh beans with no id are not equal, yet a bean still equals itself, which contains
		// relies on.
		assertNotEquals(new ItemSaidaBean(), new ItemSaidaBean());
		ItemSaidaBean nova = new ItemSaidaBean();
		assertTrue(Arrays.asList(nova).contains(nova));
	}
}
