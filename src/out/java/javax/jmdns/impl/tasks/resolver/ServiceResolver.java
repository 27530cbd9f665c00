/*
 * mDNS query task with two modes chosen by the constructor. classId 0 asks for PTR records of a
 * service type string, and classId 1 asks for the SRV, TXT, A and AAAA records of a
 * ServiceInfoImpl that still lacks data. Each run sends one message, adding cached known answers
 * once the local host is announced, and the fourth run cancels the task. In info mode the
 * constructor registers the info in the JmDNS listeners and seeds it from unexpired cache entries,
 * and cancel removes it again unless it is persistent.
 */
package javax.jmdns.impl.tasks.resolver;

import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jmdns.ServiceInfo;
import javax.jmdns.impl.DNSCache;
import javax.jmdns.impl.DNSEntry;
import javax.jmdns.impl.DNSOutgoing;
import javax.jmdns.impl.DNSQuestion;
import javax.jmdns.impl.DNSRecord;
import javax.jmdns.impl.JmDNSImpl;
import javax.jmdns.impl.ServiceInfoImpl;
import javax.jmdns.impl.constants.DNSRecordClass;
import javax.jmdns.impl.constants.DNSRecordType;
import javax.jmdns.impl.tasks.DNSTask;

public final class ServiceResolver extends DNSTask {
    public static final Logger logger = Logger.getLogger(ServiceResolver.class.getName());

    /**
     * Counts run calls: calls with values 0, 1 and 2 pass the < 3 test and query, and the call
     * that sees 3 cancels.
     */
    public int _count = 0;
    // 0: resolves a service type (_type is a String), 1: resolves a service info (_type is a ServiceInfoImpl)
    public int classId;
    /**
     * Holds a String when classId is 0 and a ServiceInfoImpl when classId is 1, and the casts
     * elsewhere rely on that pairing.
     */
    public Object _type;

    /**
     * Sets no mode or type, so classId keeps its default of 0 and _type stays null.
     */
    public ServiceResolver(JmDNSImpl jmDNSImpl) {
        super(jmDNSImpl);
    }

    public ServiceResolver(JmDNSImpl jmDNSImpl, String type) {
        super(jmDNSImpl);
        this._count = 0;
        classId = 0;
        this._type = type;
    }

    public ServiceResolver(JmDNSImpl jmDNSImpl, ServiceInfoImpl serviceInfo) {
        super(jmDNSImpl);
        _count = 0;
        classId = 1;
        _type = serviceInfo;
        // Binds the info's state to this task's JmDNS instance.
        serviceInfo._state._dns = _jmDNSImpl;
        JmDNSImpl dns = this._jmDNSImpl;
        // This question only filters the cache entries below and is never sent.
        DNSQuestion dsQuest = DNSQuestion.newQuestion(serviceInfo.getQualifiedName(), DNSRecordType.TYPE_ANY, DNSRecordClass.CLASS_IN, false);
        DNSCache cache = dns._cache;
        long now = System.currentTimeMillis();
		dns._listeners.add(serviceInfo);

		// Entries are fetched by the lowercased name, but the name check below compares exactly.
		// Only entries that match class, pass isSameType and are unexpired at now reach
		// updateRecord, so the info starts with what is already cached.
		for (DNSEntry from : (List<DNSEntry>)cache.getDNSEntryList(dsQuest.getName().toLowerCase())) {
            if (from != null && from.getRecordClass() == dsQuest.getRecordClass()
                    && dsQuest.isSameType(from)
                    && dsQuest.getName().equals(from.getName())
                    && !from.isExpired(now)) {
                serviceInfo.updateRecord(cache, now, from);
            }
        }
    }

    @Override
    public boolean cancel() {
        switch (classId) {
            case 1:
                // super.cancel() runs first, and its result is what the caller gets, whatever
                // happens to the listener.
                boolean bCancel = super.cancel();
                ServiceInfoImpl serviceInfo = (ServiceInfoImpl) _type;
                // A persistent info stays registered after the task ends, and only a
                // non-persistent one is removed.
                if (!serviceInfo._persistent) {
                    _jmDNSImpl._listeners.remove(serviceInfo);
                }
                return bCancel;
            default:
                return super.cancel();
        }
    }

    @Override
    public final String getName() {
        // The label reflects the mode and is used in log lines and toString.
        switch (classId) {
            case 0:
                return "ServiceResolver(" + (_jmDNSImpl != null ? _jmDNSImpl._name : "") + ")";
            default:
                return "ServiceInfoResolver(" + (_jmDNSImpl != null ? _jmDNSImpl._name : "") + ")";
        }
    }


    @Override
    public final void run() {

        JmDNSImpl dns = _jmDNSImpl;


        try {
            // If JmDNS is canceling or already canceled, the task cancels itself instead of
            // querying.
            if (!_jmDNSImpl.isCanceling()) {
                if (!_jmDNSImpl.isCanceled()) {
                    // The post-increment compares the old value, so runs see 0, 1 and 2 and query,
                    // and the fourth run cancels.
                    if (_count++ < 3) {
                        if (logger.isLoggable(Level.FINER)) {
                            logger.finer("" + getName() + ".run() JmDNS " + ("" + "querying service" + (classId == 0 ? "" : (" info: " + (((ServiceInfoImpl) _type) != null ? ((ServiceInfoImpl) _type).getQualifiedName() : "null")))));
                        }
                        DNSOutgoing outgoing = addQuestions((new DNSOutgoing(0)));
                        // Known answers are added only after this host's own state reports it is
                        // announced.
                        if (dns._localHost._state._state.isAnnounced()) {
                            outgoing = addAnswers(outgoing);
                        }
                        // In info mode with data present, and the host not announced, nothing is
                        // added, so nothing is sent. The task is not cancelled either, and the
                        // next run still counts.
                        if (!outgoing.isEmpty()) {
                            dns.send(outgoing);
                            return;
                        }
                    } else {
                        cancel();
                    }
                } else {
                    cancel();
                }
            } else {
                cancel();
            }
        } catch (Throwable ex) {
            // Any failure is logged at WARNING, and JmDNS is asked to recover rather than the
            // exception propagating.
            logger.log(Level.WARNING, getName() + ".run() exception ", ex);
            _jmDNSImpl.recover();
        }
    }

    /**
     * addQuestion may return a different DNSOutgoing, so each result is passed into the next call.
     * That is why out and dpsOut alternate, and the returned dpsOut holds the latest one.
     */
    public final DNSOutgoing addQuestions(DNSOutgoing out) throws IOException {
        DNSOutgoing dpsOut = out;
        DNSQuestion dpsQuest;
        switch (classId) {
            case 0:
                dpsQuest = DNSQuestion.newQuestion((String)_type, DNSRecordType.TYPE_PTR, DNSRecordClass.CLASS_IN, false);
                return addQuestion(dpsOut, dpsQuest);
            default:
                final ServiceInfoImpl serviceInfoImpl = (ServiceInfoImpl) _type;

                // An info that already has data gets no questions, and the message is returned
                // unchanged.
                if (!serviceInfoImpl.hasData()) {
                    dpsQuest = DNSQuestion.newQuestion(serviceInfoImpl.getQualifiedName(), DNSRecordType.TYPE_SRV, DNSRecordClass.CLASS_IN, false);
                    out = addQuestion(dpsOut, dpsQuest);
                    dpsQuest = DNSQuestion.newQuestion(serviceInfoImpl.getQualifiedName(), DNSRecordType.TYPE_TXT, DNSRecordClass.CLASS_IN, false);
                    dpsOut = addQuestion(out, dpsQuest);
                    // A and AAAA questions need a host name, so an empty server string skips them.
                    if (serviceInfoImpl.getServer().length() > 0) {
                        dpsQuest = DNSQuestion.newQuestion(serviceInfoImpl.getServer(), DNSRecordType.TYPE_A, DNSRecordClass.CLASS_IN, false);
                        out = addQuestion(dpsOut, dpsQuest);
                        dpsOut = addQuestion(out, DNSQuestion.newQuestion(serviceInfoImpl.getServer(), DNSRecordType.TYPE_AAAA, DNSRecordClass.CLASS_IN, false));
                    }
                }
                return dpsOut;
        }
    }

    /**
     * Mode 0 answers with a pointer for every registered service. Mode 1 answers with cached SRV,
     * TXT, A and AAAA records for an info that still lacks data. Each addAnswer result is threaded
     * into the next call, as in addQuestions.
     */
    public final DNSOutgoing addAnswers(DNSOutgoing out) throws IOException {
        DNSOutgoing result = out;
        long now = System.currentTimeMillis();
        final JmDNSImpl dns = _jmDNSImpl;

        ServiceInfoImpl serviceInfoImpl;
        DNSOutgoing dpsOut = out;
        DNSRecord dpsRec;
        switch (classId) {
            case 0:
                for (ServiceInfo info : (Collection<ServiceInfo>)dns._services.values()) {
                    // The PTR record maps the service type to its qualified name, with a TTL of
                    // 3600 seconds.
                    dpsRec = new DNSRecord.Pointer(info.getType(), DNSRecordClass.CLASS_IN, false, 3600, info.getQualifiedName());
                    result = addAnswer(result, dpsRec, now);
                }
                return result;
            default:
                result = dpsOut;
                serviceInfoImpl = (ServiceInfoImpl) _type;
                if (!serviceInfoImpl.hasData()) {
                    // Answers come from the local cache lookup by name, type and class, not from
                    // new records.
                    dpsRec = (DNSRecord) dns._cache.getDNSEntry(
                            serviceInfoImpl.getQualifiedName(),
                            DNSRecordType.TYPE_SRV,
                            DNSRecordClass.CLASS_IN);
                    result = addAnswer(dpsOut, dpsRec, now);
                    DNSCache dnsCache = dns._cache;

                    String qualifiedName = serviceInfoImpl.getQualifiedName();
                    DNSRecordType dnsRecordType = DNSRecordType.TYPE_TXT;
                    DNSRecordClass dnsRecordClass = DNSRecordClass.CLASS_IN;

                    dpsRec = (DNSRecord) dnsCache.getDNSEntry(qualifiedName, dnsRecordType, dnsRecordClass);
                    result = addAnswer(result, dpsRec, now);
                    // As with the questions, the address answers are skipped when the server name
                    // is empty.
                    if (serviceInfoImpl.getServer().length() > 0) {
                        dpsRec = (DNSRecord) dns._cache.getDNSEntry(serviceInfoImpl.getServer(), DNSRecordType.TYPE_A, DNSRecordClass.CLASS_IN);
                        result = addAnswer(result, dpsRec, now);
                        dpsOut = result;
                        dpsRec = (DNSRecord) dns._cache.getDNSEntry(serviceInfoImpl.getServer(), DNSRecordType.TYPE_AAAA, DNSRecordClass.CLASS_IN);
                        result = addAnswer(dpsOut, dpsRec, now);
                    }
                }
                return result;
        }
    }

    @Override
    public final String toString() {
        // Shows the mode label and how many runs have happened, for logging.
        StringBuilder sb = new StringBuilder();
        sb.append(getName());
        sb.append(" count: ").append(_count);
        return sb.toString();
    }
}
