/*
 * Parses the command line into a CMSSignatureParam with JCommander and prints each parsed option
 * value to standard output. A parse failure writes the error message and usage text to standard
 * error and exits with status 1. When help is requested, usage is printed and nothing else runs.
 */
package com.talsaria.cmssign;

import com.beust.jcommander.JCommander;
import com.beust.jcommander.ParameterException;

public class Example {

    public static void main(String[] args) {
        CMSSignatureParam p = new CMSSignatureParam();
        JCommander jc = JCommander.newBuilder().addObject(p).build();
        try {
            jc.parse(args);
        } catch (ParameterException e) {
            System.err.println(e.getMessage());
            // The usage text is built into a buffer so it can go to standard error after the
            // message, not through the default usage call.
            StringBuilder usage = new StringBuilder();
            jc.getUsageFormatter().usage(usage);
            System.err.println(usage);
            System.exit(1);
        }
        // Help is checked only after a successful parse, since a parse error has already exited.
        if (p.isHelp()) {
            jc.usage();
            return;
        }
        System.out.println("signer: " + p.signer);
        System.out.println("key: " + p.signerKey);
        System.out.println("signerCA: " + p.signerCA);
        System.out.println("signerCRL: " + p.signerCRL);
        System.out.println("rootCRL: " + p.rootCRL);
        System.out.println("tssigner: " + p.tsSigner);
        System.out.println("tskey: " + p.tsKey);
        System.out.println("tsCA: " + p.tsCA);
        System.out.println("timestamp: " + p.timestamp);
        System.out.println("src: " + p.srcFile);
        System.out.println("digest: " + p.digAlg);
        System.out.println("out: " + p.outType);
        System.out.println("params: " + p.params);
    }
}
