/*
 * Maps the modalidade_licitacao table: a sequence-generated id and a required name of at most 40
 * characters, held in Hibernate's second-level cache with the read-only strategy, so instances are
 * meant to be read and not modified once cached. Equality and hash code use the id alone.
 */
package cylaza.model.bean;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Table(name = "modalidade_licitacao")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
public class ModalidadeLicitacaoBean implements java.io.Serializable, ModalidadeLicitacao {

    private static final long serialVersionUID = 406415727L;

    private java.lang.Integer idModalidadeLicitacao;

    private java.lang.String modalidadeLicitacao;

    /**
     * Leaves the id null; the sequence supplies it when the row is persisted.
     */
    public ModalidadeLicitacaoBean(java.lang.String modalidadeLicitacao) {
        this.modalidadeLicitacao = modalidadeLicitacao;
    }

    public ModalidadeLicitacaoBean() {
    }

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE)
    @Column(name = "id_modalidade_licitacao")
    public java.lang.Integer getIdModalidadeLicitacao() {
        return this.idModalidadeLicitacao;
    }

    public void setIdModalidadeLicitacao(java.lang.Integer idModalidadeLicitacao) {
        this.idModalidadeLicitacao = idModalidadeLicitacao;
    }

    @Column(name = "modalidade_licitacao", length = 40, nullable = false)
    public java.lang.String getModalidadeLicitacao() {
        return this.modalidadeLicitacao;
    }

    public void setModalidadeLicitacao(java.lang.String modalidadeLicitacao) {
        this.modalidadeLicitacao = modalidadeLicitacao;
    }

    /**
     * Prints only the id, so the name never appears in this output.
     */
    public String toString() {
        return new ToStringBuilder(this).append("idModalidadeLicitacao", getIdModalidadeLicitacao()).toString();
    }

    /**
     * Two unsaved instances, both with null ids, compare equal here because EqualsBuilder treats
     * two nulls as equal, so a Set holds only one of them.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ModalidadeLicitacaoBean))
            return false;
        ModalidadeLicitacao castOther = (ModalidadeLicitacao) other;
        return new EqualsBuilder().append(getIdModalidadeLicitacao(), castOther.getIdModalidadeLicitacao())
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(getIdModalidadeLicitacao()).toHashCode();
    }

}
