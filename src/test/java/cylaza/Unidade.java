package cylaza;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import cylaza.model.bean.EmbalagemBean;
import cylaza.model.bean.EmpenhoBean;
import cylaza.model.bean.ItemEstoque;
import cylaza.model.bean.ItemEstoqueBean;
import cylaza.model.bean.insumo.ItemProdutoBean;
import cylaza.model.bean.insumo.ProdutoLocalBean;

import cylaza_base.model.bean.UnidadeMedidaBean;
import cylaza_base.model.bean.UsuarioMistoBean;

/**
 * Test helper: the persistence unit "cylaza", booted once for all tests, and the rows they share.
 */
public final class Unidade {

	/** The unit, as the example opens it. */
	public static final EntityManagerFactory EMF = Persistence.createEntityManagerFactory("cylaza");

	private static final AtomicInteger NUMERO = new AtomicInteger();

	private Unidade() {
	}

	/**
	 * Runs the work in a transaction of a fresh EntityManager and commits it.
	 */
	public static <T> T gravar(Function<EntityManager, T> trabalho) {
		EntityManager em = EMF.createEntityManager();
		try {
			em.getTransaction().begin();
			T resultado = trabalho.apply(em);
			em.getTransaction().commit();
			return resultado;
		} finally {
			if (em.getTransaction().isActive())
				em.getTransaction().rollback();
			em.close();
		}
	}

	/** A key no other test uses. */
	public static String numero() {
		return "T" + NUMERO.incrementAndGet();
	}

	/** The example's empenho, with its two lines, under a new number. */
	public static EmpenhoBean empenho() {
		return Exemplo.gravarEmpenho(EMF, numero());
	}

	/** A stored user. */
	public static UsuarioMistoBean usuario(EntityManager em) {
		UsuarioMistoBean usuario = new UsuarioMistoBean("Teste");
		em.persist(usuario);
		return usuario;
	}

	/** A stored embalagem of the given factor, in kg. */
	public static EmbalagemBean embalagem(EntityManager em, String nome, String fator) {
		UnidadeMedidaBean quilo = new UnidadeMedidaBean("kg");
		em.persist(quilo);
		EmbalagemBean embalagem = new EmbalagemBean(nome, new BigDecimal(fator), usuario(em), quilo);
		em.persist(embalagem);
		return embalagem;
	}

	/** A stored item of a new product at the given average price, with its barcode. */
	public static ItemProdutoBean item(EntityManager em, ProdutoLocalBean produto, EmbalagemBean embalagem,
			String precoMedio) {
		ItemProdutoBean item = new ItemProdutoBean(produto.getProduto(), numero(), "Depósito", embalagem, null,
				new HashSet<ItemEstoque>());
		item.setProduto(produto);
		item.setPrecoMedio(new BigDecimal(precoMedio));
		em.persist(item);
		return item;
	}

	/** A stored stock row of the given packages, on a new "Arroz" item in packs of 5 kg. */
	public static ItemEstoqueBean estoque(EntityManager em, String quantidade) {
		ProdutoLocalBean arroz = new ProdutoLocalBean("Arroz");
		em.persist(arroz);
		ItemProdutoBean item = item(em, arroz, embalagem(em, "Pacote", "5"), "10.00");
		ItemEstoqueBean estoque = new ItemEstoqueBean(new BigDecimal(quantidade), new Date(), new BigDecimal("10.00"),
				usuario(em), item);
		em.persist(estoque);
		return estoque;
	}
}
