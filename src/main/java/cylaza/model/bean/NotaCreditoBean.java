/*
 * Maps the nota_credito table, keyed by a note number of up to 12 characters that the application
 * must assign, since no generator is declared. Each row holds a credit value, an inclusion
 * timestamp, a closing month and year, an integer origem code, a responsible user and a
 * TipoCredito, with both associations fetched by join. Mapping annotations on the getters mean the
 * provider works through the accessors, and the selection flag is kept out of the mapping as
 * transient.
 */
package cylaza.model.bean;

import base.web.bean.Selecionavel;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

import cylaza.common.ejb.user.Usuario;

import cylaza_base.model.bean.UsuarioMistoBean;

@Entity
@Table(name = "nota_credito")
public class NotaCreditoBean implements java.io.Serializable, Selecionavel, NotaCredito {

    private static final long serialVersionUID = 218101367L;

    private String numeroNota;

    private BigDecimal valorCredito;

    private Date dataInclusao;

    /**
     * Primitive ints: these can never hold null, and an instance built with the no-argument
     * constructor holds 0 for month, year and origem until they are set.
     */
    private int mesFechamento;

    private int anoFechamento;

    private int origem;

    private boolean selecionado = false;

    private Usuario usuario;

    private TipoCredito tipoCredito;

    /**
     * Does not take the note number, so setNumeroNota must be called before the entity is
     * persisted.
     */
    public NotaCreditoBean(BigDecimal valorCredito, Date dataInclusao, int mesFechamento, int anoFechamento,
            int origem, Usuario usuario, TipoCredito tipoCredito) {
        this.valorCredito = valorCredito;
        this.dataInclusao = dataInclusao;
        this.mesFechamento = mesFechamento;
        this.anoFechamento = anoFechamento;
        this.origem = origem;
        this.usuario = usuario;
        this.tipoCredito = tipoCredito;
    }

    public NotaCreditoBean() {
    }

    @Id
    @Column(name = "numero_nota", length = 12, nullable = false)
    public String getNumeroNota() {
        return this.numeroNota;
    }

    public void setNumeroNota(String numeroNota) {
        this.numeroNota = numeroNota;
    }

    @Column(name = "valor_credito", length = 8, nullable = false, scale = 2)
    public BigDecimal getValorCredito() {
        return this.valorCredito;
    }

    public void setValorCredito(BigDecimal valorCredito) {
        this.valorCredito = valorCredito;
    }

    /**
     * TemporalType.TIMESTAMP keeps both the date and the time of day.
     */
    @Column(name = "data_inclusao", length = 4, nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDataInclusao() {
        return this.dataInclusao;
    }

    public void setDataInclusao(Date dataInclusao) {
        this.dataInclusao = dataInclusao;
    }

    @Column(name = "mes_fechamento", length = 4, nullable = false)
    public int getMesFechamento() {
        return this.mesFechamento;
    }

    public void setMesFechamento(int mesFechamento) {
        this.mesFechamento = mesFechamento;
    }

    @Column(name = "ano_fechamento", length = 4, nullable = false)
    public int getAnoFechamento() {
        return this.anoFechamento;
    }

    public void setAnoFechamento(int anoFechamento) {
        this.anoFechamento = anoFechamento;
    }

    @Column(name = "origem", length = 4, nullable = false)
    public int getOrigem() {
        return this.origem;
    }

    public void setOrigem(int origem) {
        this.origem = origem;
    }

    @ManyToOne(targetEntity = UsuarioMistoBean.class)
    @JoinColumn(name = "id_usuario_responsavel", nullable = false)
    @Fetch(value = FetchMode.JOIN)
    public Usuario getUsuario() {
        return this.usuario;
    }

    public void setUsuario(Usuario usuario) {
        this.usuario = usuario;
    }

    @ManyToOne(targetEntity = TipoCreditoBean.class)
    @JoinColumn(name = "id_tipo_credito", nullable = false)
    @Fetch(value = FetchMode.JOIN)
    public TipoCredito getTipoCredito() {
        return this.tipoCredito;
    }

    public void setTipoCredito(TipoCredito tipoCredito) {
        this.tipoCredito = tipoCredito;
    }

    /**
     * Labels the note number as idNotaCredito in the output.
     */
    public String toString() {
        return new ToStringBuilder(this).append("idNotaCredito", getNumeroNota()).toString();
    }

    /**
     * Equality uses only the note number, so two notes with the same number are equal whatever
     * their other values, and two with null numbers are equal too.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof NotaCreditoBean))
            return false;
        NotaCredito castOther = (NotaCredito) other;
        return new EqualsBuilder().append(getNumeroNota(), castOther.getNumeroNota()).isEquals();
    }

    /**
     * Built from the same single field as equals, which keeps the two consistent; changing the
     * number of an instance held in a hashed collection leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(getNumeroNota()).toHashCode();
    }

    /** @inheritDoc */
    @Transient
    public boolean isSelecionado() {
        return selecionado;
    }

    /** @inheritDoc */
    public void setSelecionado(boolean selecionado) {
        this.selecionado = selecionado;
    }

}
